package com.brilavan.social;

public class SocialUserInfo extends SocialResult {
}
