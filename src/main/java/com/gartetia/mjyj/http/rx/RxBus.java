package com.gartetia.mjyj.http.rx;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus on RxJava 1: events are RxBusBaseMessages, picked out by code and type.
 */
public class RxBus {

    private static final RxBus BUS = new RxBus();
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        return BUS;
    }

    /**
     * The payloads of the events with this code that are of eventType.
     */
    public <T> Observable<T> toObservable(final int code, Class<T> eventType) {
        return bus.ofType(RxBusBaseMessage.class)
                .filter(new Func1<RxBusBaseMessage, Boolean>() {
                    @Override
                    public Boolean call(RxBusBaseMessage message) {
                        return message.getCode() == code;
                    }
                })
                .map(new Func1<RxBusBaseMessage, Object>() {
                    @Override
                    public Object call(RxBusBaseMessage message) {
                        return message.getObject();
                    }
                })
                .ofType(eventType);
    }
}
