/*
 * The Waycam set of IDrawableId, which variants extend and override.
 */
package com.zoulequan.base.oem.waycam;

import com.zoulequan.base.oem.IDrawableId;

public abstract class DrawableIdWaycam implements IDrawableId {
}
