package com.ixrotra.chat1.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application. The launcher and the settings tab hand these strings to the agreement screen;
 * the ad SDK is prepared with the channel.
 */
public class App extends VTBApplication {
    public static String appTerms = "OneChat用户协议";
    public static String appPrivacy = "OneChat隐私政策";
    public static String channelType = "official";
}
