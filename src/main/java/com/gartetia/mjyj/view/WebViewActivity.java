/*
 * Shows a web page whose address arrives as the "url" intent extra, and calls between Java and the
 * page's JavaScript in both directions. init loads the page only for a non-empty extra and wires
 * the back control to finish. loadUrl enables JavaScript and registers JsInteration as the page
 * object android before loading. onClick calls page functions through javascript: URLs and
 * evaluateJavascript.
 */
package com.gartetia.mjyj.view;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityWebviewBinding;
import com.gartetia.mjyj.utils.PerfectClickListener;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding>{
    private static final String TAG = "WebViewActivity";
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        showLoading();
        showContentView();
        init();


    }

    private void init() {
        url = getIntent().getStringExtra("url");
        // A null or empty extra leaves the WebView unconfigured and blank.
        if (url != null && !url.equals("")){
            loadUrl();
        }
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    /**
     * 加载url
     */
    private void loadUrl() {
        bindingView.webView.getSettings().setJavaScriptEnabled(true);
        //增加本地方法
        bindingView.webView.addJavascriptInterface(new JsInteration(), "android");
        // A plain WebViewClient keeps link navigation inside this WebView, and the WebChromeClient
        // lets page dialogs such as alert appear.
        bindingView.webView.setWebViewClient(new WebViewClient());
        bindingView.webView.setWebChromeClient(new WebChromeClient());
        bindingView.webView.loadUrl(url);
    }

    //java调js的方法
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void onClick(View v) {
        //调用js中的函数：alertMessage
        bindingView.webView.loadUrl("javascript:alertMessage('哈哈')");

        //传递参数的js调用
        String content = "9880";
        bindingView.webView.loadUrl("javascript:alertMessage(\"" + content + "\")");


        // evaluateJavascript, available from KitKat as the TargetApi marks, passes the
        // expression's result to onReceiveValue as a JSON-encoded string, so sum(1,2) arrives as 3
        // if the page defines sum.
        bindingView.webView.evaluateJavascript("sum(1,2)", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                //onReceiveValue方法可以接受（js）函数的返回值
                Toast.makeText(WebViewActivity.this, "js返回的结果为=" + value, Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Page scripts reach this object as window.android, so android.back() returns the string
     * below.
     */
    public class JsInteration {

        @JavascriptInterface         //Android4.2以上才能使用js注解
        public String back() {
            return "我是java里的方法返回值";
        }

    }




}
