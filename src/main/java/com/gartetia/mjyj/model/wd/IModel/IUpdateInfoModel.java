/*
 * Contract for sending avatar, nickname and type updates with a token.
 */
package com.gartetia.mjyj.model.wd.IModel;

public interface IUpdateInfoModel {
    void updateInfo(String token,String user_avator,String user_nickname,String type);
}
