/*
 * Tests how BaseObserverHttp routes an HttpResponse by its code. Recorder subclasses it and keeps
 * whatever reaches onSuccess or onFailure, and each test feeds one response to onNext (or one
 * exception to onError) and then checks those kept fields. Code 10004 also replaces the message
 * and empties Constant.HTTP_COOKIE. A SocketTimeoutException arrives as code -1.
 */
package com.example.http.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.http.utils.Constant;

import org.junit.Test;

import java.net.SocketTimeoutException;

/**
 * The response-code rule every request rests on: 1 goes to onSuccess, 0 and 10004 to onFailure.
 */
public class BaseObserverHttpTest {

    /**
     * Its fields stay null until the matching callback runs, so null means "never called";
     * failureCode is an Integer so that an untouched field can be told apart from a real code 0.
     */
    private static class Recorder extends BaseObserverHttp<String> {
        String success;
        Integer failureCode;
        String failureMsg;

        Recorder() {
            super(null, false);
        }

        @Override
        public void onSuccess(String s) {
            success = s;
        }

        @Override
        public void onFailure(int code, String error) {
            failureCode = code;
            failureMsg = error;
            // Passing on to the base class keeps its own failure handling in the path, as it runs
            // in the app.
            super.onFailure(code, error);
        }
    }

    private static HttpResponse<String> response(int code, String msg, String data) {
        HttpResponse<String> r = new HttpResponse<>();
        r.setCode(code);
        r.setError(msg);
        r.setResult(data);
        return r;
    }

    @Test
    public void codeOneHandsTheDataToOnSuccess() {
        Recorder r = new Recorder();
        r.onNext(response(1, "ok", "payload"));
        assertEquals("payload", r.success);
        assertNull(r.failureCode);
    }

    @Test
    public void codeZeroHandsTheMessageToOnFailure() {
        Recorder r = new Recorder();
        r.onNext(response(0, "密码错误", null));
        assertNull(r.success);
        assertEquals(Integer.valueOf(0), r.failureCode);
        assertEquals("密码错误", r.failureMsg);
    }

    @Test
    public void expiredTokenAsksToLogInAgainAndClearsTheCookie() {
        // The cookie is set first so that the later "" check proves the 10004 path cleared it.
        Constant.HTTP_COOKIE = "session=1";
        Recorder r = new Recorder();
        r.onNext(response(10004, "token expired", null));
        assertEquals(Integer.valueOf(10004), r.failureCode);
        assertEquals("请重新登录", r.failureMsg);
        assertEquals("", Constant.HTTP_COOKIE);
    }

    @Test
    public void timeoutIsReportedAsMinusOne() {
        Recorder r = new Recorder();
        // Timeouts come through onError, not onNext, so there is no response code to read.
        r.onError(new SocketTimeoutException("timeout"));
        assertEquals(Integer.valueOf(-1), r.failureCode);
        assertEquals("服务器响应超时", r.failureMsg);
    }
}
