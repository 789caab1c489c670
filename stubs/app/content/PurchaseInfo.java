// Stand-in for an analytics message (purchase) of the protobuf codec copy: the fields and constructor the codec uses.
package app.content;

public final class PurchaseInfo extends BaseEvent {
    public static final MessageCodec CODEC = new MessageCodec(3, 5, PurchaseInfo.class);

    public final String productId;
    public final Integer productCount;
    public final Double price;
    public final String orderId;
    public final String orderToken;
    public final String purchaseToken;
    public final String country;
    public final String currency;
    public final Integer vCode;
    public final Long purchaseTime;
    public final String developerPayload;
    public final String transactionDetailsJson;
    public final String transactionData;
    public final String signature;

    public PurchaseInfo(String productId, Integer productCount, Double price, String orderId,
            String orderToken, String purchaseToken, String country, String currency, Integer vCode,
            Long purchaseTime, String developerPayload, String transactionDetailsJson,
            String transactionData, String signature, Callback unknownFields) {
        super(unknownFields);
        this.productId = productId;
        this.productCount = productCount;
        this.price = price;
        this.orderId = orderId;
        this.orderToken = orderToken;
        this.purchaseToken = purchaseToken;
        this.country = country;
        this.currency = currency;
        this.vCode = vCode;
        this.purchaseTime = purchaseTime;
        this.developerPayload = developerPayload;
        this.transactionDetailsJson = transactionDetailsJson;
        this.transactionData = transactionData;
        this.signature = signature;
    }
}
