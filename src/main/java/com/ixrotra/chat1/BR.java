package com.ixrotra.chat1;

/** The binding variable ids, as DataBinderMapperImpl's InnerBrLookup names them. */
public class BR {
    public static final int _all = 0;

    public static final int onClickListener = 1;

    public static final int titleColor = 2;

    public static final int titleStr = 3;
}
