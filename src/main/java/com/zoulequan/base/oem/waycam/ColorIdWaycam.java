/*
 * The Waycam set of IColorId, which variants extend and override.
 */
package com.zoulequan.base.oem.waycam;

import com.zoulequan.base.oem.IColorId;

public abstract class ColorIdWaycam implements IColorId {
}
