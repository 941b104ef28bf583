package com.gartetia.mjyj.http.rx;

/**
 * An RxBus event: a code (see RxCodeConstants) and its payload.
 */
public class RxBusBaseMessage {

    private int code;
    private Object object;

    public RxBusBaseMessage(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }
}
