/*
 * Final class with no fields, constructors or methods declared.
 */
package com.vellafen.sceneslib.data.model.impl;

public final class SceneUtils {
}
