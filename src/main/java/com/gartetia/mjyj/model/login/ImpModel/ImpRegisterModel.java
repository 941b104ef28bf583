/*
 * Register model bound to an Activity kept from construction; doRegister receives the phone
 * number, captcha and password and returns nothing.
 */
package com.gartetia.mjyj.model.login.ImpModel;

import android.app.Activity;

import com.gartetia.mjyj.model.login.IModel.IRegisterModel;

public class ImpRegisterModel implements IRegisterModel {
    private Activity activity;

    public ImpRegisterModel(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void doRegister(String phone_number, String captcha, String user_pwd) {
    }
}
