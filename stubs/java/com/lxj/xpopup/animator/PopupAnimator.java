/*
 * Replacement written for this project, standing in for the popup library of package
 * com.lxj.xpopup, which no registry here serves. The app only names this type (as the result of
 * BasePopupView.getPopupAnimator, which is null here: popups show and go without animation).
 */
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
