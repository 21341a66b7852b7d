package com.obrinex.android;

/**
 * Data-binding variable ids. The compiler assigns them in alphabetical order after _all = 0:
 * basemodel (the title layouts), bean (FragmentMineBinding's second variable) and model.
 */
public class BR {
    public static final int _all = 0;

    public static final int basemodel = 1;

    public static final int bean = 2;

    public static final int model = 3;
}
