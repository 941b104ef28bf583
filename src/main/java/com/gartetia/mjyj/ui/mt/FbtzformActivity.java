/*
 * Collects a post's title, content, column, poster role and up to nine images, then publishes it
 * in two chained network calls. A single inflated popup view serves three pickers: the `type`
 * field records which one opened it, so `onClick` knows whether a row tap sets `article_tag`, sets
 * `usertype`, or launches the image selector. Chosen image paths come back through
 * `onActivityResult` into `mjs_list`, which feeds the grid and shrinks through `clickListener`.
 * After validation and confirmation, `uploadImag` sends every file, joins the returned array into
 * `imgs`, and only then `iniDatas` posts the text fields; the shared loading dialog is dismissed
 * on each error or result path.
 */
package com.gartetia.mjyj.ui.mt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MtmsAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityFbtzformBinding;
import com.gartetia.mjyj.dialog.SureInfoDialog;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.PopUtils;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FbtzformActivity extends BaseActivity<ActivityFbtzformBinding> implements MtmsAdapter.MyClickListener, View.OnClickListener {

    /**
     * Request codes let `onActivityResult` tell the single-shot camera selection apart from the
     * multi-pick album selection, although both branches currently handle the result the same way.
     */
    private static final int REQUEST_TAKEPHOTO=1;//拍照
    private static final int REQUEST_ALBUM=2;//相册
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * Upper bound on attached images; the album selector is asked for `selectCount -
     * mjs_list.size()` more, so with 3 images already chosen it allows 6.
     */
    private int selectCount = 9;
    /**
     * Image file paths in display order; the index of each path becomes the prefix of its upload
     * key.
     */
    private ArrayList<String> mjs_list;
    private MtmsAdapter mtmsAdapter;
    private MtmsAdapter fbtzGridAdapter;
    private PopupWindow popupWindow;
    private View contentView;
    private RelativeLayout pz_re;
    private RelativeLayout cxcxz_re;
    private RelativeLayout cancel_re;
    private RelativeLayout rl3;
    private RelativeLayout rl4;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private View line1;
    private View line2;
    private int type=0;

    //type= 1（栏目选择） 2、身份选择 0、添加图片
    private String article_tag = "1";
    private HashMap<String, String> map;
    /**
     * Stays empty until a role is picked, and `isCheck` rejects empty, so a role must be chosen
     * before submitting; the first popup row stores "2" and the second stores "1".
     */
    private String usertype = "";
    /**
     * Created lazily on the first confirmed submit and reused afterwards; every network callback
     * path dismisses it.
     */
    private Dialog dialog = null;
    /**
     * Comma-joined image references written by the upload callback and read by `iniDatas` as the
     * `imgs` form field.
     */
    private String imgs = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fbtzform);

        // Keeps the keyboard closed when the form opens, even though it contains text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setTitleShow(false);
        showLoading();
        showContentView();
        init();
    }

    private void init() {

        // Inflated once and reused by all three pickers; each opener rewrites labels, colors and
        // row visibility before showing it, so no picker inherits another's rows.
        contentView = LayoutInflater.from(this).inflate(R.layout.popuplayout_takephoto, null);
        pz_re = (RelativeLayout) contentView.findViewById(R.id.pz_re);
        cxcxz_re = (RelativeLayout) contentView.findViewById(R.id.cxcxz_re);
        rl3 = (RelativeLayout) contentView.findViewById(R.id.re_3);
        rl4 = (RelativeLayout) contentView.findViewById(R.id.re_4);
        cancel_re = (RelativeLayout) contentView.findViewById(R.id.cancel_re);
        tv1 = (TextView) contentView.findViewById(R.id.tv1);
        tv2 = (TextView) contentView.findViewById(R.id.tv2);
        tv3 = (TextView) contentView.findViewById(R.id.tv3);
        tv4 = (TextView) contentView.findViewById(R.id.tv4);
        line1 = contentView.findViewById(R.id.line1);
        line2 = contentView.findViewById(R.id.line2);
        pz_re.setOnClickListener(this);
        cxcxz_re.setOnClickListener(this);
        cancel_re.setOnClickListener(this);
        rl3.setOnClickListener(this);
        rl4.setOnClickListener(this);

        // The list is only ever changed in place, with each change followed by
        // `notifyDataSetChanged` so the grid redraws.
        mjs_list = new ArrayList<>();
        mtmsAdapter = new MtmsAdapter(mjs_list, this, this);
        bindingView.fbtzGridview.setAdapter(mtmsAdapter);
        addKeyEvent();
    }


    public void addKeyEvent(){
        bindingView.backIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        bindingView.submitTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                hintBoard();
                // Validation runs before the confirm dialog is built, so invalid input never
                // reaches the upload.
                if(isCheck()) {
                    SureInfoDialog dia = new SureInfoDialog(FbtzformActivity.this);
                    dia.setOnBuyEventListener(new SureInfoDialog.OnEventListener() {
                        @Override
                        public void onContinueEdit() {

                        }
                        @Override
                        public void onSureSubmit() {
                            // The dialog is created only on the first confirm and then reused on
                            // later submits.
                            if (dialog == null){
                                dialog = Utils.createLoadingDialog(FbtzformActivity.this);
                            }
                            dialog.show();
                            // Only the upload starts here; the text fields are posted from the
                            // upload's success callback once `imgs` is filled.
                            uploadImag(mjs_list);
                            dia.dismiss();
                        }
                    });
                    dia.show();
                }
            }
        });


        bindingView.lanmuRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Must be set before the popup is shown, because `onClick` reads it to decide what
                // a row tap means.
                type=1;
                {
                    // The column picker is the only one that uses all four rows, so it makes rows
                    // 3 and 4 and their dividers visible again after the other pickers hid them.
                    rl3.setVisibility(View.VISIBLE);
                    rl4.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    tv1.setText("美甲栏目");
                    tv2.setText("美睫栏目");
                    tv1.setTextColor(getResources().getColor(R.color.blue_text));
                    tv2.setTextColor(getResources().getColor(R.color.blue_text));
                    tv3.setText("纹绣栏目");
                    tv4.setText("微整形栏目");
                    tv3.setTextColor(getResources().getColor(R.color.blue_text));
                    tv4.setTextColor(getResources().getColor(R.color.blue_text));
                }

                popupWindow= PopUtils.showPopwindow(contentView,80,FbtzformActivity.this,
                        -2,-2);
            }
        });

        bindingView.shenfenRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Role selection uses only the first two rows; hiding rows 3 and 4 also keeps
                // their handlers from being reached, because those handlers act only when `type`
                // is 1.
                type=2;
                {
                    rl3.setVisibility(View.GONE);
                    rl4.setVisibility(View.GONE);
                    line1.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                    tv1.setText("店主身份");
                    tv2.setText("美甲师身份");
                    tv1.setTextColor(getResources().getColor(R.color.blue_text));
                    tv2.setTextColor(getResources().getColor(R.color.blue_text));
                }

                popupWindow= PopUtils.showPopwindow(contentView,80,FbtzformActivity.this,
                        -2,-2);
            }
        });

        bindingView.fbtzGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                hintBoard();
                type=0;
                // The position equal to the list size is the cell after the last image, e.g. with
                // 3 images a tap on position 3 opens the photo popup, while a tap on positions 0
                // to 2 does nothing here. Once 9 images exist, any tap shows the limit toast.
                if (i==mjs_list.size()&&mjs_list.size()<9) {//点击添加按钮
                    rl3.setVisibility(View.GONE);
                    rl4.setVisibility(View.GONE);
                    line1.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                    tv1.setText("拍照");
                    tv2.setText("从相册中选择");
                    tv1.setTextColor(getResources().getColor(R.color.black));
                    tv2.setTextColor(getResources().getColor(R.color.black));
                    popupWindow= PopUtils.showPopwindow(contentView,80,FbtzformActivity.this,
                            -2,-2);
                } else if (mjs_list.size() >= 9) {
                    ToastUtil.showToast("已达到最大选取数量");
                }
            }
        });
    }

    private void uploadImag(ArrayList<String> mjs_list) {
        // Keys are prefixed with the list index, so two files that share a name from different
        // folders stay separate entries, e.g. "0_a.jpg" and "1_a.jpg".
        HashMap<String, File> map = new HashMap<>();

        for (int i=0; i<mjs_list.size(); i++){
            File file = new File(mjs_list.get(i));
            map.put(i + "_" + file.getName(), file);
        }

        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url("http://www.api-host.example:7777/admin/api/uploadCommon");
        // All files go in one multipart request under the field name "file[]".
        postFormBuilder.files("file[]", map).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed upload ends the chain here: `iniDatas` is not called, so
                        // nothing is published.
                        ToastUtil.showToast(e.getMessage());
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {

                            StringBuffer result = new StringBuffer();
                            // The response is parsed as a JSON array and joined with commas;
                            // ["x","y"] builds "x,y," and the trailing comma is then removed,
                            // giving "x,y". An empty array leaves `imgs` as "".
                            JSONArray jsonArray = new JSONArray(response);
                            for (int i=0 ; i<jsonArray.length(); i++) {
                                result.append(jsonArray.get(i) + ",");
                            }
                            if (result.length() > 1){
                                result.deleteCharAt(result.length() - 1);
                            }
                            imgs = result.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.showToast(e.getMessage());
                            dialog.dismiss();
                            return;
                        }

                        // Reached only after `imgs` has been assigned from a parsed response.
                        FbtzformActivity.this.iniDatas();
                    }
                });
    }
    /**
     * 判断是否符合提交要求
     */
    public boolean isCheck(){
        // Checks run in order and stop at the first failure with its own toast. A four-character
        // title fails the length check. The column is not checked because `article_tag` always has
        // a value.
        if(mjs_list.size()==0){
            ToastUtil.showToast("请添加图片");
            return false;
        }else if (bindingView.titleEt.getText().toString().equals("")) {
            ToastUtil.showToast("请填写文章标题");
            return false;
        } else if (bindingView.titleEt.getText().toString().length() < 5) {
            ToastUtil.showToast("标题最少输入五个字符");
            return false;
        } else if (bindingView.contentEt.getText().toString().equals("")) {
            ToastUtil.showToast("请填写内容标题");
            return false;
        } else if (usertype.equals("")) {
            ToastUtil.showToast("请选择身份");
            return false;
        }
        return true;
    }

    /**
     * 发表附近生活提交
     */
    public void iniDatas() {

        Map<String, String> map = new HashMap<>();
        // The session token is read from `Constants` at send time.
        map.put("token", Constants.token);
        map.put("article_title", bindingView.titleEt.getText().toString());
        map.put("article_content", bindingView.contentEt.getText().toString());
        map.put("article_tag", article_tag);
        map.put("imgs", imgs);
        map.put("usertype", usertype);

        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url("http://www.api-host.example:7777/admin/api/publishNearArticleAPI");
        postFormBuilder.params(map).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(e.getMessage());
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Code "1" closes the form. Any other code only closes the dialog, so
                            // the user can edit and submit again. Either way the server's "msg" is
                            // shown.
                            if (jsonObject.getString("code").equals("1")) {
                                dialog.dismiss();
                                FbtzformActivity.this.finish();
                            }else {
                                dialog.dismiss();
                            }
                            ToastUtil.showToast(jsonObject.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.showToast(e.getMessage());
                            dialog.dismiss();
                        }
                    }
                });
    }


    private void hintBoard() {
        // Closing the keyboard first keeps it from covering the popup or the confirm dialog.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both cases append the paths the selector returns under "select_result"; the camera path
        // allows a single image, while the album path allows as many as the remaining slots.
        switch (requestCode){
            case REQUEST_TAKEPHOTO://拍照
                if (resultCode== Activity.RESULT_OK){
                    mSelectPath = data.getStringArrayListExtra("select_result");
                    mjs_list.addAll(mSelectPath);
                    mtmsAdapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_ALBUM://相册

                if (resultCode== Activity.RESULT_OK){
                    mSelectPath = data.getStringArrayListExtra("select_result");
                    mjs_list.addAll(mSelectPath);
                    mtmsAdapter.notifyDataSetChanged();
                }
                break;

        }
    }


    @Override
    public void clickListener(View v) {
        // The clicked view's tag is cast to an int and used as the index into `mjs_list`, so the
        // tag must hold the current position of that image.
        int num = (int) v.getTag();
        mjs_list.remove(num);
        mtmsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_re:

                popupWindow.dismiss();
                break;
            case R.id.cxcxz_re:

                // The second row means the second column (tag "2"), the second role (usertype
                // "1"), or, for images, the album picker with the camera cell turned off.
                if (type==1) {
                    article_tag = "2";
                    bindingView.lanmu.setText(tv2.getText().toString());
                } else if (type==2) {
                    usertype = "1";
                    bindingView.shenfen.setText(tv2.getText().toString());
                } else {
                    MultiImageSelector selector =  MultiImageSelector.create(this);
                    selector.showCamera(false);
                    selector.multi();

                    // Limits the album pick to the free slots, so the total cannot pass
                    // `selectCount` in one pick.
                    selector.count(selectCount - mjs_list.size());
                    selector.start(this, REQUEST_ALBUM);
                }
                // The popup is closed after every row choice, whichever picker is active.
                popupWindow.dismiss();

                break;
            case R.id.pz_re:

                // The first row means the first column (tag "1"), the first role (usertype "2"),
                // or, for images, a single photo from a selector that shows the camera.
                if (type==1) {
                    article_tag = "1";
                    bindingView.lanmu.setText(tv1.getText().toString());
                } else if (type==2) {
                    usertype = "2";
                    bindingView.shenfen.setText(tv1.getText().toString());
                } else {
                    MultiImageSelector.create(this)
                            .showCamera(true) // 是否显示拍摄图片
                            .single() // 单选
                            .start(this, REQUEST_TAKEPHOTO);
                }
                popupWindow.dismiss();
                break;
            case R.id.re_3:

                // Rows 3 and 4 change state only for the column picker; in any other mode they
                // just close the popup.
                if (type==1) {
                    article_tag = "3";
                    bindingView.lanmu.setText(tv3.getText().toString());
                }
                popupWindow.dismiss();
                break;

            case R.id.re_4:

                if (type==1) {
                    article_tag = "4";
                    bindingView.lanmu.setText(tv4.getText().toString());
                }
                popupWindow.dismiss();
                break;
        }


    }
}
