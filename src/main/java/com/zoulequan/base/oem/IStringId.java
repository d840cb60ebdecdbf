/*
 * String resources that a variant supplies; the base module asks none of them yet.
 */
package com.zoulequan.base.oem;

public interface IStringId {
}
