/*
 * Replacement written for this project, standing in for the tab indicator library of package
 * net.lucode.hackware.magicindicator, which no registry here serves. Only the members the app
 * calls. What the app gives a CommonNavigator: the count, a title view per position and
 * the indicator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
