package com.jd.lib.jdmiaoshalive.entity;

public class MiaoshaLiveListProductEntity {
    public String imageurl;
    public String jdPrice; //京东价格
    public String miaoShaPrice; // 秒杀价格
    public String srv;
    public boolean miaoSha; //是否是秒杀商品

    public String getJdPrice() {
        return parsePrice(jdPrice);
    }

    public String getMiaoShaPrice() {
        return parsePrice(miaoShaPrice);
    }

    // returns the price if it is a positive number, otherwise an empty string
    private String parsePrice(String price) {
        try {
            // A null or non-numeric price throws and falls through to "". "0" and negatives also
            // give "", while "12.90" is returned unchanged.
            if (Double.valueOf(price) > 0) {
                return price;
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Throwable t) {
            }
        } catch (Throwable t) {
        }
        return "";
    }
}
