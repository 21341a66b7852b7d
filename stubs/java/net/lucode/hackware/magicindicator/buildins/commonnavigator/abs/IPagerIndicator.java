/*
 * Replacement written for this project, standing in for the tab indicator library of package
 * net.lucode.hackware.magicindicator, which no registry here serves. Only the members the app
 * calls. An indicator (a View over the title row) told the selected position and the title
 * views, in row order, that it marks.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    void onPageSelected(int position, List<View> titles);
}
