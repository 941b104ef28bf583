/*
 * Generic envelope that Gson fills from a server reply: a status code, a message, a typed payload
 * and several count fields. Gson binds by field name, so the JSON keys are code, msg and data,
 * even though the accessors are named getMessage, setError, getResult and setResult.
 */
package com.example.http.rx;

/**
 * 请求返回数据统一格式
 */

public class HttpResponse<T> {

    private int code;

    private String msg;

    private  int artist_all_count;

    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getArtist_all_count() {
        return artist_all_count;
    }

    public void setArtist_all_count(int artist_all_count) {
        this.artist_all_count = artist_all_count;
    }

    public int getService_all_count() {
        return service_all_count;
    }

    public void setService_all_count(int service_all_count) {
        this.service_all_count = service_all_count;
    }

    private int service_all_count;

    /**
     * The payload type T comes from the observer's type argument; toString prints it but omits the
     * three count fields.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return msg;
    }

    public void setError(String error) {
        this.msg = error;
    }

    public T getResult() {
        return data;
    }

    public void setResult(T result) {
        this.data = result;
    }

    @Override
    public String toString() {
        return "HttpResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + data +
                '}';
    }
}
