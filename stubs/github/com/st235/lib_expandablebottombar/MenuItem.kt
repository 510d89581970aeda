/*
 * Replaces st235's expandablebottombar (not served here): one entry of ExpandableBottomBar, read
 * from a menu resource item (android:id, android:title, android:icon).
 */
package github.com.st235.lib_expandablebottombar

import android.graphics.drawable.Drawable

class MenuItem(val id: Int, val text: CharSequence, val icon: Drawable?)
