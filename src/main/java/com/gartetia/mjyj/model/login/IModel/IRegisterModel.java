/*
 * Contract for registering with a phone number, captcha and password.
 */
package com.gartetia.mjyj.model.login.IModel;

public interface IRegisterModel {

    void doRegister(String phone_number,String captcha,String user_pwd);
}
