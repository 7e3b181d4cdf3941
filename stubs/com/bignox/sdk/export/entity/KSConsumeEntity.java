/* Stand-in for the Nox SDK, which no registry serves: only what YeShenSDKPlugin calls. */
package com.bignox.sdk.export.entity;

public class KSConsumeEntity {
    private String goodsTitle;
    private String goodsDesc;
    private String goodsOrderId;
    private long orderCoin;
    private String notifyUrl;
    private String privateInfo;

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsOrderId(String goodsOrderId) {
        this.goodsOrderId = goodsOrderId;
    }

    public void setOrderCoin(long orderCoin) {
        this.orderCoin = orderCoin;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setPrivateInfo(String privateInfo) {
        this.privateInfo = privateInfo;
    }

    @Override
    public String toString() {
        return "order " + goodsOrderId + " '" + goodsTitle + "' (" + goodsDesc + ") " + orderCoin
                + " coins, notify " + notifyUrl + ", private " + privateInfo;
    }
}
