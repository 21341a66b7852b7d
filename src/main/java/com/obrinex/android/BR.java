package com.obrinex.android;

/**
 * Data-binding variable ids. The compiler assigns them in alphabetical order after _all = 0, and
 * the committed binding classes hard-code 1 (basemodel, the title layouts) and 3 (model). bean is
 * FragmentMineBinding's second @Bindable variable, which sorts between the two.
 */
public class BR {
    public static final int _all = 0;

    public static final int basemodel = 1;

    public static final int bean = 2;

    public static final int model = 3;
}
