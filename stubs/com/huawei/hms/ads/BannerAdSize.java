package com.huawei.hms.ads;

/**
 * Stand-in for the HMS Ads SDK, which no registry here serves: only what HWAdsMgrV2 calls.
 * A banner size in dp.
 */
public class BannerAdSize {
    public static final BannerAdSize BANNER_SIZE_360_144 = new BannerAdSize(360, 144);

    private final int width;
    private final int height;

    public BannerAdSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }
}
