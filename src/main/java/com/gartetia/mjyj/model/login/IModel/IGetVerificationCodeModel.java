/*
 * Contract for requesting a verification code for a phone number and captcha type.
 */
package com.gartetia.mjyj.model.login.IModel;

public interface IGetVerificationCodeModel {

    void getVerificationCode(String phone_number,String captcha_type);
}
