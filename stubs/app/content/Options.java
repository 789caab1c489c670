// Stand-in for an analytics message (user options) of the protobuf codec copy: the fields and constructor the codec uses.
package app.content;

import java.util.List;

public final class Options extends BaseEvent {
    public static final MessageCodec CODEC = new MessageCodec(3, 7, Options.class);

    public final Long value;
    public final String key;
    public final Integer scope;
    public final Integer actionSource;
    public final List receipts;
    public final Integer responseStatus;
    public final Long responseTime;
    public final Long request_time;
    public final Long request_block;
    public final Long request_exceptions;
    public final String purchased;
    public final Integer attempt;
    public final Double longitude;
    public final Long startedTime;
    public final Double stay;
    public final String ctrKey;
    public final Boolean predictionResult;
    public final String screen_on;
    public final Integer screen;
    public final Integer keyboard;
    public final String lang;
    public final String prev;
    public final String inappId;
    public final String detailsJson;
    public final String externalKey;
    public final List permissions;
    public final Boolean checkedForInApp;

    public Options(Long value, String key, Integer scope, Integer actionSource, ValueList receipts,
            Integer responseStatus, Long responseTime, Long request_time, Long request_block,
            Long request_exceptions, String purchased, Integer attempt, Double longitude,
            Long startedTime, Double stay, String ctrKey, Boolean predictionResult, String screen_on,
            Integer screen, Integer keyboard, String lang, String prev, String inappId,
            String detailsJson, String externalKey, ValueList permissions, Boolean checkedForInApp,
            Callback unknownFields) {
        super(unknownFields);
        this.value = value;
        this.key = key;
        this.scope = scope;
        this.actionSource = actionSource;
        this.receipts = receipts;
        this.responseStatus = responseStatus;
        this.responseTime = responseTime;
        this.request_time = request_time;
        this.request_block = request_block;
        this.request_exceptions = request_exceptions;
        this.purchased = purchased;
        this.attempt = attempt;
        this.longitude = longitude;
        this.startedTime = startedTime;
        this.stay = stay;
        this.ctrKey = ctrKey;
        this.predictionResult = predictionResult;
        this.screen_on = screen_on;
        this.screen = screen;
        this.keyboard = keyboard;
        this.lang = lang;
        this.prev = prev;
        this.inappId = inappId;
        this.detailsJson = detailsJson;
        this.externalKey = externalKey;
        this.permissions = permissions;
        this.checkedForInApp = checkedForInApp;
    }
}
