/*
 * Describes one repair outlet by name, address, short and detailed descriptions, an image
 * reference and an int id. Beyond plain accessors, its string form is the outlet name alone.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair;

public class RepairNetInfo {

    private String address;
    private String describeImage;
    private String detailDescribe;
    /**
     * The id is an int, so an object that was never given one reads 0.
     */
    private int id;
    private String netDescribe;
    private String netName;

    public String getAddress() {
        return address;
    }

    public String getDescribeImage() {
        return describeImage;
    }

    public String getDetailDescribe() {
        return detailDescribe;
    }

    public int getId() {
        return id;
    }

    public String getNetDescribe() {
        return netDescribe;
    }

    public String getNetName() {
        return netName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDescribeImage(String describeImage) {
        this.describeImage = describeImage;
    }

    public void setDetailDescribe(String detailDescribe) {
        this.detailDescribe = detailDescribe;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNetDescribe(String netDescribe) {
        this.netDescribe = netDescribe;
    }

    public void setNetName(String netName) {
        this.netName = netName;
    }

    /**
     * Returns only netName, so wherever the object is turned into text it shows as the name. A
     * null netName makes this return null, and string concatenation then prints "null".
     */
    @Override
    public String toString() {
        return netName;
    }
}
