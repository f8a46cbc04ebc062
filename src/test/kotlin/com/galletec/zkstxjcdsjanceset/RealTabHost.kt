/*
 * Both shadows declare no methods, so every TabHost and TabSpec call runs the framework's own
 * code. RealTabHost still extends ShadowViewGroup, so the view-group shadowing stays in place.
 */
package com.galletec.zkstxjcdsjanceset

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Robolectric's own TabHost and TabSpec shadows keep tabs in lists of their own and never put
 * their views in the TabWidget; these stand in for them so that the framework's TabHost runs as
 * on a device.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class RealTabSpec
