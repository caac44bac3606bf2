/*
 * Holds one app entry of the app list as plain strings: name, a rate field, a package or link, a
 * download field, icon and banner locations, and a category. Instances are filled either all at
 * once through the full constructor or field by field through the setters; nothing is validated or
 * converted.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor.ads;

public class App_Model {
    /**
     * Package-private, so other classes in this package can read and write these directly.
     * HomeFragment stores a full store link in app_package and the account name in app_rate.
     */
    String app_name, app_rate, app_package, app_download, app_icon, cat_name, app_banner;


    public App_Model() {
    }

    /**
     * Arguments are assigned in field order, with no null checks.
     */
    public App_Model(String app_name, String app_rate, String app_package, String app_download, String app_icon, String cat_name, String app_banner) {
        this.app_name = app_name;
        this.app_rate = app_rate;
        this.app_package = app_package;
        this.app_download = app_download;
        this.app_icon = app_icon;
        this.cat_name = cat_name;
        this.app_banner = app_banner;
    }

    public String getApp_banner() {
        return app_banner;
    }

    public void setApp_banner(String app_banner) {
        this.app_banner = app_banner;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_rate() {
        return app_rate;
    }

    public void setApp_rate(String app_rate) {
        this.app_rate = app_rate;
    }

    public String getApp_package() {
        return app_package;
    }

    public void setApp_package(String app_package) {
        this.app_package = app_package;
    }

    public String getApp_download() {
        return app_download;
    }

    public void setApp_download(String app_download) {
        this.app_download = app_download;
    }

    public String getApp_icon() {
        return app_icon;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

}
