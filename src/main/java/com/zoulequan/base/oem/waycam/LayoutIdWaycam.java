/*
 * The Waycam set of ILayoutId, which variants extend and override.
 */
package com.zoulequan.base.oem.waycam;

import com.zoulequan.base.oem.ILayoutId;

public abstract class LayoutIdWaycam implements ILayoutId {
}
