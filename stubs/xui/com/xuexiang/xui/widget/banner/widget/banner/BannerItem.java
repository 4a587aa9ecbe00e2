// Stand-in for XUI's BannerItem: the image address and title of one banner page.
package com.xuexiang.xui.widget.banner.widget.banner;

public class BannerItem {
    public String imgUrl;
    public String title;
}
