package com.brilavan.social;

public class SocialLoginResult extends SocialResult {
}
