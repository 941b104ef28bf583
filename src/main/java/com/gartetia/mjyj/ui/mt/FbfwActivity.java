/*
 * Runs the screen where a shop creates a new service listing or edits an existing one. The form
 * has text fields, up to three photos, and four category choices made in a right-hand drawer. At
 * startup it loads the category options and, when a service_id extra is present, the saved
 * service; that service's images are downloaded on a worker thread and handed to the main thread
 * through the handler. Submitting runs isCheck, then a confirmation dialog, then uploadImag, whose
 * response feeds upload with the returned image addresses. The shared fields are path_list (the
 * photos), type (which drawer is open) and gj, cl, sf and bq (the chosen ids).
 */
package com.gartetia.mjyj.ui.mt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.DrawerPushGridAdapter;
import com.gartetia.mjyj.adapter.MtmsAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.MtksInfo;
import com.gartetia.mjyj.bean.ReviseFbfwBean;
import com.gartetia.mjyj.databinding.FbfwDrawerLayoutBinding;
import com.gartetia.mjyj.dialog.SureInfoDialog;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.FileUtil;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.PopUtils;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.gartetia.mjyj.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the click listener for every button here, and through MtmsAdapter.MyClickListener
 * receives the delete taps on photo cells.
 */
public class FbfwActivity extends BaseActivity<FbfwDrawerLayoutBinding> implements View.OnClickListener, MtmsAdapter.MyClickListener {

    private ImageView back_iv;
    private View contentView;
    /**
     * Assigned each time the add cell opens the photo popup; the three popup buttons dismiss
     * whichever window was last shown.
     */
    private PopupWindow mPopWindow;
    private GridView noScrollgridview1;
    /**
     * pz_re, cxcxz_re and cancel_re are looked up in the inflated popup view, not in the activity
     * layout; the rest belong to the drawer and the page.
     */
    private RelativeLayout pz_re, cxcxz_re, cancel_re, lxks_re, cl_re, sf_re, gj_re, qtgj_re, submit_re, reset_re;
    /**
     * Local file paths of the chosen photos. The grid adapter holds this same list, so it is
     * changed in place and followed by notifyDataSetChanged; its size also drives the three-photo
     * limit and the upload.
     */
    private ArrayList<String> path_list;
    /**
     * Form parameters for the submit request, created once in init and refilled by each upload
     * call, so a retry overwrites the previous values key by key.
     */
    private HashMap<String, String> map;
    private MtmsAdapter mtmsAdapter;
    private DrawerLayout mDrawerLayout;
    private TextView sygj_tv, sycl_tv, sysf_tv, sybq_tv, submit_tv;    //使用工具    使用材料   使用手法     风格标签
    private DrawerPushGridAdapter adapter_drawer_gj, adapter_drawer_cl, adapter_drawer_sf, adapter_drawer_bq;

    private final static int REQUEST_TAKEPHOTO = 0x1;      //拍照
    private final static int REQUEST_ALBUM = 0x2;          //相册

    private ArrayList<String> mSelectPath = new ArrayList<String>();  //已选的图片
    /**
     * Options for the time-consumed picker; the chosen index is kept in num so the dialog reopens
     * with that item preselected.
     */
    final String[] items = new String[]{"30分钟", "30-60分钟", "一小时以上"};             //耗时 提示内容
    private int num;                                                 //耗时 提示id

    /**
     * type is one of "sygj", "sycl", "sysf" or "sybq" once a drawer has been opened; while it is
     * empty, the drawer's submit and reset buttons change nothing.
     */
    private String type = "", cl = "", gj = "", sf = "", bq = "", imgs = "";     //当前抽屉类型、各分类已选的id、上传后的图片地址
    /**
     * Each name list and its matching id list are parallel by index, are filled together in
     * setStyleData, and are the same instances passed to the drawer adapters.
     */
    private ArrayList<String> list_cl, list_gj, list_sf, list_lxks, list_cl_id, list_gj_id, list_lxks_id, list_sf_id;   //使用材料  使用工具  使用手法  风格标签
    /**
     * Cap on photos; the album picker is limited to the free slots, e.g. with one photo already
     * chosen it allows 3 - 1 = 2 more.
     */
    private int selectCount = 3;
    /**
     * Loading dialog, created on the first confirmed submit and reused afterwards; the upload
     * callbacks dismiss it on every outcome.
     */
    private Dialog dialog;
    /**
     * Null or empty means a new service; any other value switches on edit mode and is sent with
     * the form.
     */
    private String service_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fbfw_drawer_layout);
        setTitleShow(false);
        StatusBarUtil.StatusBarLightMode(this);
        // The loading view stays up until showContentView is called, either straight from init for
        // a new service or after the edit data arrives.
        showLoading();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        // init must run before getMtksData, because the category callback fills the lists and
        // adapters that init creates.
        init();
        getMtksData();
    }

    private void init() {
        list_cl = new ArrayList<>();
        list_gj = new ArrayList<>();
        list_sf = new ArrayList<>();
        list_lxks = new ArrayList<>();
        list_cl_id = new ArrayList<>();
        list_gj_id = new ArrayList<>();
        list_lxks_id = new ArrayList<>();
        list_sf_id = new ArrayList<>();

        service_id = getIntent().getStringExtra("service_id");
        // Without an id the blank form is shown at once; with one, the content is revealed only
        // when the saved service has loaded.
        if (service_id == null || service_id.equals("")) {
            showContentView();
        } else {
            reviseData();                    //传入了service_id则为修改
        }

        // The photo popup is inflated once and shown again from the same view on each tap of the
        // add cell.
        contentView = LayoutInflater.from(this).inflate(R.layout.popuplayout_takephoto, null);    //拍照弹窗
        pz_re = (RelativeLayout) contentView.findViewById(R.id.pz_re);
        cxcxz_re = (RelativeLayout) contentView.findViewById(R.id.cxcxz_re);
        cancel_re = (RelativeLayout) contentView.findViewById(R.id.cancel_re);
        map = new HashMap<String, String>();
        path_list = new ArrayList<>();
        noScrollgridview1 = (GridView) findViewById(R.id.noScrollgridview1);
        // The adapter shares path_list and reports delete taps back to this activity through
        // clickListener.
        mtmsAdapter = new MtmsAdapter(path_list, this, this);
        noScrollgridview1.setAdapter(mtmsAdapter);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.mt_depict);
        // Locked closed so the drawer cannot be swiped open; it is opened only from code in
        // showDrawer, after the matching rows have been made visible.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        sygj_tv = (TextView) findViewById(R.id.sygj_tv);
        sycl_tv = (TextView) findViewById(R.id.sycl_tv);
        sysf_tv = (TextView) findViewById(R.id.sysf_tv);
        sybq_tv = (TextView) findViewById(R.id.fgbq_tv);
        lxks_re = (RelativeLayout) findViewById(R.id.lxks_re);
        cl_re = (RelativeLayout) findViewById(R.id.cl_re);
        sf_re = (RelativeLayout) findViewById(R.id.sf_re);
        gj_re = (RelativeLayout) findViewById(R.id.gj_re);
        qtgj_re = (RelativeLayout) findViewById(R.id.qtgj_re);
        submit_re = (RelativeLayout) findViewById(R.id.submit_re);
        reset_re = (RelativeLayout) findViewById(R.id.reset_re);
        back_iv = (ImageView) findViewById(R.id.back_iv);
        submit_tv = (TextView) findViewById(R.id.submit_tv);

        // Each drawer grid gets its own adapter over the matching name and id lists, so each
        // category keeps a separate selection.
        adapter_drawer_gj = new DrawerPushGridAdapter(list_gj, list_gj_id, this);
        adapter_drawer_cl = new DrawerPushGridAdapter(list_cl, list_cl_id, this);
        adapter_drawer_sf = new DrawerPushGridAdapter(list_sf, list_sf_id, this);
        adapter_drawer_bq = new DrawerPushGridAdapter(list_lxks, list_lxks_id, this);
        bindingView.bcscLayout.gjGrid.setAdapter(adapter_drawer_gj);
        bindingView.bcscLayout.clGrid.setAdapter(adapter_drawer_cl);
        bindingView.bcscLayout.sfGrid.setAdapter(adapter_drawer_sf);
        bindingView.bcscLayout.lxksGrid.setAdapter(adapter_drawer_bq);


        sygj_tv.setOnClickListener(this);
        sycl_tv.setOnClickListener(this);
        sysf_tv.setOnClickListener(this);
        sybq_tv.setOnClickListener(this);
        pz_re.setOnClickListener(this);
        cxcxz_re.setOnClickListener(this);
        cancel_re.setOnClickListener(this);
        submit_re.setOnClickListener(this);
        reset_re.setOnClickListener(this);
        back_iv.setOnClickListener(this);
        submit_tv.setOnClickListener(this);

        bindingView.mt.hsEt.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new MaterialDialog.Builder(FbfwActivity.this)
                        .title("耗时")
                        .items(items)
                        .itemsCallbackSingleChoice(num, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                num = which;
                                bindingView.mt.hsEt.setText(items[which]);
                                return true;
                            }
                        })
                        .alwaysCallSingleChoiceCallback()
                        .show();
            }
        });

        noScrollgridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell at index path_list.size(), one past the last photo, is the add cell.
                // With 2 photos, tapping position 2 opens the popup; when there are already 3, the
                // limit toast is shown.
                if (position == path_list.size() && path_list.size() < 3) {
                    mPopWindow = PopUtils.showPopwindow(contentView, Gravity.BOTTOM, FbfwActivity.this, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    ToastUtil.showToast("已达到最大选取数量");
                }
            }
        });

        bindingView.bcscLayout.gjGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter updates its selection for the tapped cell, and the grid is redrawn
                // to show it; nothing is committed to gj until the drawer's submit button is
                // pressed.
                adapter_drawer_gj.clearSelection(position);
                adapter_drawer_gj.notifyDataSetChanged();
            }
        });

        bindingView.bcscLayout.sfGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter_drawer_sf.clearSelection(position);
                adapter_drawer_sf.notifyDataSetChanged();
            }
        });
        bindingView.bcscLayout.lxksGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter_drawer_bq.clearSelection(position);
                adapter_drawer_bq.notifyDataSetChanged();
            }
        });
        bindingView.bcscLayout.clGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter_drawer_cl.clearSelection(position);
                adapter_drawer_cl.notifyDataSetChanged();
            }
        });
    }

    private void reviseData() {
        // Fetches the saved service for editing on an IO thread and delivers it on the main
        // thread, where the form is revealed and filled.
        HttpClient.Builder
                .getMJYJServer()
                .getServiceInfoForUpdate(Constants.token, Constants.shop_id, service_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<ReviseFbfwBean>(this, false) {
                    @Override
                    public void onSuccess(ReviseFbfwBean fbfwInfo) {
                        showContentView();
                        setServiceData(fbfwInfo);
                    }
                });
    }

    /**
     * Copies the saved service into the form, keeping both the shown labels and the raw id strings
     * so that an unchanged edit can be resubmitted.
     */
    private void setServiceData(ReviseFbfwBean fbfwInfo) {
        bindingView.mt.mtmcEt.setText(fbfwInfo.getService_name());
        bindingView.mt.jgEt.setText(fbfwInfo.getService_price());
        bindingView.mt.ysjgEt.setText(fbfwInfo.getMarket_price());
        bindingView.mt.hsEt.setText(fbfwInfo.getConsuming_time());
        bindingView.mt.bcscEt.setText(fbfwInfo.getKeep_time());
        bindingView.mt.sycjEt.setText(fbfwInfo.getApplicable_scene());
        bindingView.mt.cylnEt.setText(fbfwInfo.getService_desc());
        StringBuffer style = new StringBuffer();
        StringBuffer sygj = new StringBuffer();
        StringBuffer sysf = new StringBuffer();
        StringBuffer sycl = new StringBuffer();
        // Each category label is built as " #name" per entry, e.g. two tools named A and B give "
        // #A #B".
        for (int i = 0; i < fbfwInfo.getDetailTypes().getType().size(); i++) {
            style = style.append(" #" + fbfwInfo.getDetailTypes().getType().get(i).getName());
        }
        for (int i = 0; i < fbfwInfo.getDetailTypes().getTools().size(); i++) {
            sygj = sygj.append(" #" + fbfwInfo.getDetailTypes().getTools().get(i).getName());
        }
        for (int i = 0; i < fbfwInfo.getDetailTypes().getHands().size(); i++) {
            sysf = sysf.append(" #" + fbfwInfo.getDetailTypes().getHands().get(i).getName());
        }
        for (int i = 0; i < fbfwInfo.getDetailTypes().getMaterial().size(); i++) {
            sycl = sycl.append(" #" + fbfwInfo.getDetailTypes().getMaterial().get(i).getName());
        }
        bindingView.mt.sygjTv.setText(sygj.toString());
        bindingView.mt.syclTv.setText(sycl.toString());
        bindingView.mt.sysfTv.setText(sysf.toString());
        bindingView.mt.fgbqTv.setText(style.toString());


        // The id strings from the server are stored as-is, so upload sends them unchanged unless a
        // drawer's submit replaces them.
        gj = fbfwInfo.getTools();
        cl = fbfwInfo.getMaterial();
        sf = fbfwInfo.getHands();
        bq = fbfwInfo.getType();
        bindingView.bcscLayout.syclEt.setText(fbfwInfo.getOther_material());
        bindingView.bcscLayout.qtgjEt.setText(fbfwInfo.getOther_tools());
        bindingView.bcscLayout.sysfEt.setText(fbfwInfo.getOther_hands());
        bindingView.bcscLayout.tjbqEt.setText(fbfwInfo.getOther_type());


        // getImagePath blocks until each file is downloaded, so the loop runs on its own thread
        // rather than the main thread.
        new Thread() {
            public void run() {
                // Only images whose download and copy succeeded are collected; a failed one
                // returns null and is left out.
                final ArrayList<String> loaded = new ArrayList<>();
                for (int i = 0; i < fbfwInfo.getImgs().size(); i++) {
                    // The server returns image paths relative to its base address, so the base is
                    // prefixed before loading.
                    String path_img = getImagePath("http://api.example:7777" + fbfwInfo.getImgs().get(i));
                    if (path_img != null) {
                        loaded.add(path_img);
                    }
                }
                // The paths go to the handler so that path_list, which the grid adapter reads, is
                // only changed on the main thread.
                handler.sendMessage(handler.obtainMessage(0, loaded));
            }
        }.start();

    }

    /**
     * Downloads an image at its original size, waits for the cached file, copies it into a
     * "Beauty" folder under the public pictures directory, and returns the copy's absolute path;
     * it returns null if the wait is interrupted or the load fails.
     */
    private String getImagePath(String imgUrl) {
        String path = null;
        FutureTarget<File> future = Glide.with(this)
                .load(imgUrl)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        try {
            // get() blocks the calling thread until the download finishes or fails.
            File cacheFile = future.get();

            //copy to public path
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
            File appDir = new File(dir, "Beauty");
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            // File names come from the current time in milliseconds, so each copy gets a new name.
            String fileName = System.currentTimeMillis() + ".jpg";
            File destFile = new File(appDir, fileName);

            FileUtil.copy(cacheFile, destFile);

            path = destFile.getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }

        return path;
    }


    /**
     * Loads every selectable tool, material, technique and style option for the four drawer grids.
     */
    public void getMtksData() {                //获取可选的分类数据
        HttpClient.Builder.getMJYJServer()
                .getMtks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MtksInfo>(this, false) {
                    @Override
                    public void onSuccess(MtksInfo mtksInfo) {
                        setStyleData(mtksInfo);
                    }
                });
    }

    private void setStyleData(MtksInfo mtksInfo) {
        // The lists are cleared and refilled in place, not replaced, because the adapters keep
        // references to these exact instances.
        list_gj.clear();
        list_cl.clear();
        list_sf.clear();
        list_lxks.clear();
        list_gj_id.clear();
        list_cl_id.clear();
        list_sf_id.clear();
        list_lxks_id.clear();

        // Names and ids are appended at the same index, keeping each pair aligned for the adapter.
        for (int i = 0; i < mtksInfo.getTools().size(); i++) {
            list_gj.add(mtksInfo.getTools().get(i).getType_name());
            list_gj_id.add(mtksInfo.getTools().get(i).getId());
        }
        for (int i = 0; i < mtksInfo.getMaterial().size(); i++) {
            list_cl.add(mtksInfo.getMaterial().get(i).getType_name());
            list_cl_id.add(mtksInfo.getMaterial().get(i).getId());
        }
        for (int i = 0; i < mtksInfo.getHands().size(); i++) {
            list_sf.add(mtksInfo.getHands().get(i).getType_name());
            list_sf_id.add(mtksInfo.getHands().get(i).getId());
        }
        for (int i = 0; i < mtksInfo.getType().size(); i++) {
            list_lxks.add(mtksInfo.getType().get(i).getType_name());
            list_lxks_id.add(mtksInfo.getType().get(i).getId());
        }
        adapter_drawer_cl.notifyDataSetChanged();
        adapter_drawer_gj.notifyDataSetChanged();
        adapter_drawer_sf.notifyDataSetChanged();
        adapter_drawer_bq.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sygj_tv:                 //使用工具
                // type is recorded so that the drawer's shared submit and reset buttons know which
                // category they act on.
                showDrawer("sygj");
                type = "sygj";
                break;
            case R.id.sycl_tv:               //使用材料
                showDrawer("sycl");
                type = "sycl";
                break;
            case R.id.sysf_tv:               //使用手法
                showDrawer("sysf");
                type = "sysf";
                break;
            case R.id.fgbq_tv:              //风格标签
                showDrawer("sybq");
                type = "sybq";
                break;
            // Only the category named by type is committed: its id string goes into gj, cl, sf or
            // bq and its label into the matching text view; the drawer then closes.
            case R.id.submit_re:            //完成
                if (type.equals("sygj")) {
                    gj = adapter_drawer_gj.getPosition();
                    sygj_tv.setText(adapter_drawer_gj.getSelectedPosition());
                }
                if (type.equals("sycl")) {
                    cl = adapter_drawer_cl.getPosition();
                    sycl_tv.setText(adapter_drawer_cl.getSelectedPosition());
                }
                if (type.equals("sysf")) {
                    sf = adapter_drawer_sf.getPosition();
                    sysf_tv.setText(adapter_drawer_sf.getSelectedPosition());
                }
                if (type.equals("sybq")) {
                    bq = adapter_drawer_bq.getPosition();
                    sybq_tv.setText(adapter_drawer_bq.getSelectedPosition());
                }
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                break;
            // Reset clears the current category's selection and label. The stored id is kept, but
            // the empty label makes isCheck refuse to submit until a new choice is made.
            case R.id.reset_re:
                if (type.equals("sygj")) {
                    adapter_drawer_gj.cleanSelection();
                    adapter_drawer_gj.notifyDataSetChanged();
                    sygj_tv.setText("");
                }
                if (type.equals("sycl")) {
                    adapter_drawer_cl.cleanSelection();
                    adapter_drawer_cl.notifyDataSetChanged();
                    sycl_tv.setText("");

                }
                if (type.equals("sysf")) {
                    adapter_drawer_sf.cleanSelection();
                    adapter_drawer_sf.notifyDataSetChanged();
                    sysf_tv.setText("");
                }
                if (type.equals("sybq")) {
                    adapter_drawer_bq.cleanSelection();
                    adapter_drawer_bq.notifyDataSetChanged();
                    sybq_tv.setText("");
                }
                break;
            case R.id.back_iv:                     //返回上一个页面
                finish();
                break;
            case R.id.pz_re:                     //拍照
                // The camera picker returns a single photo; the popup is dismissed once the picker
                // has been launched.
                MultiImageSelector.create(this).showCamera(true).single().start(this, REQUEST_TAKEPHOTO);
                mPopWindow.dismiss();
                break;
            case R.id.cxcxz_re:                 //从相册中选择
                MultiImageSelector.create(this)
                        .showCamera(false)
                        .multi()
                        .count(selectCount - path_list.size())
                        .start(this, REQUEST_ALBUM);
                mPopWindow.dismiss();
                break;
            case R.id.cancel_re:
                mPopWindow.dismiss();
                break;
            case R.id.submit_tv:
                // Nothing is sent unless every required field passes; the confirmation dialog then
                // decides whether the upload starts.
                if (isCheck()) {
                    SureInfoDialog dia = new SureInfoDialog(this);
                    dia.setOnBuyEventListener(new SureInfoDialog.OnEventListener() {
                        @Override
                        public void onContinueEdit() {

                        }

                        @Override
                        public void onSureSubmit() {
                            if (dialog == null) {
                                dialog = Utils.createLoadingDialog(FbfwActivity.this);
                            }
                            dialog.show();
                            // Images go up first. upload() runs only from that response, after
                            // imgs holds the returned addresses, so the form always carries the
                            // latest upload result. If the response is not a JSON array, the
                            // form is not sent.
                            uploadImag(path_list);
                            // The upload runs asynchronously, so the confirmation dialog can close
                            // while the loading dialog stays up until a callback dismisses it.
                            dia.dismiss();

                        }
                    });
                    dia.show();

                }
                break;
        }
    }


    /**
     * Posts all chosen photos in one multipart request and, on a JSON array response, stores the
     * returned addresses in imgs before calling upload. A failure in either step only dismisses
     * the loading dialog and shows a toast.
     */
    public void uploadImag(List<String> files) {
        // This local map of files shadows the form field map of the same name.
        HashMap<String, File> map = new HashMap<String, File>();
        for (int i = 0; i < files.size(); i++) {        //上传图片
            File file = new File(files.get(i));
            // Files are keyed by index and name, so two paths with the same file name are both
            // uploaded.
            map.put(i + "_" + file.getName(), file);
        }
        OkHttpUtils.post().url("http://api.example:7777/admin/api/uploadCommon").files("file[]", map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error the form is not submitted, and the user can try again.
                dialog.dismiss();
                ToastUtil.showToast("图片上传失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Joins the returned entries with commas, e.g. ["a","b"] becomes "a,b,", then
                    // the trailing comma is removed, giving "a,b".
                    StringBuffer result = new StringBuffer();
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        result.append(jsonArray.get(i) + ",");
                    }
                    // An empty array leaves the result empty, so imgs becomes an empty string.
                    if (result.length() > 1) {
                        result.deleteCharAt(result.length() - 1);
                    }
                    imgs = result.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    ToastUtil.showToast("图片上传失败");
                    return;
                }
                upload();
            }
        });
    }

    /**
     * Fills the form map from the fields and the stored category ids, then posts it; in edit mode
     * service_id is added so the server updates rather than creates.
     */
    private void upload() {                       //提交服务
        // The token and shop id come from the shared Constants, so they must be set before this
        // screen submits.
        map.put("token", Constants.token);
        map.put("shop_id", Constants.shop_id);
        map.put("service_name", bindingView.mt.mtmcEt.getText().toString());
        map.put("service_desc", bindingView.mt.cylnEt.getText().toString());
        map.put("service_price", bindingView.mt.jgEt.getText().toString());
        map.put("market_price", bindingView.mt.ysjgEt.getText().toString());
        map.put("imgs", imgs);
        map.put("consuming_time", bindingView.mt.hsEt.getText().toString());
        map.put("keep_time", bindingView.mt.bcscEt.getText().toString());
        map.put("applicable_scene", bindingView.mt.sycjEt.getText().toString());
        map.put("material", cl);
        map.put("other_material", bindingView.bcscLayout.syclEt.getText().toString());
        map.put("tools", gj);
        map.put("other_tools", bindingView.bcscLayout.qtgjEt.getText().toString());
        map.put("hands", sf);
        map.put("other_hands", bindingView.bcscLayout.sysfEt.getText().toString());
        map.put("type", bq);
        map.put("other_type", bindingView.bcscLayout.tjbqEt.getText().toString());
        if (service_id != null && !service_id.equals("")) {
            map.put("service_id", service_id);
        }


        HttpClient.Builder.getMJYJServer().pushFw(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<String>(this, false) {
                    @Override
                    public void onSuccess(String body) {
                        // On success the loading dialog closes and the screen finishes, returning
                        // to the previous page.
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        dialog.dismiss();
                        super.onError(t);
                    }

                    @Override
                    public void onNext(HttpResponse<String> response) {
                        // Every non-null response shows the server's message and closes the
                        // loading dialog before the base observer handles it.
                        if (response != null) {
                            dialog.dismiss();
                            ToastUtil.showToast(response.getMessage());
                        }
                        super.onNext(response);
                    }
                });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with its own toast. The
     * price checks come last, so Double.valueOf only sees text already known to be non-empty; e.g.
     * "0.5" fails with the minimum price message.
     */
    private boolean isCheck() {
        if (path_list.size() == 0) {
            ToastUtil.showToast("请添加美图照片");
            return false;
        } else if (bindingView.mt.mtmcEt.getText().toString().equals("")) {
            ToastUtil.showToast("请填写美图名称");
            return false;
        } else if (bindingView.mt.hsEt.getText().toString().equals("")) {
            ToastUtil.showToast("请填写耗时");
            return false;
        } else if (bindingView.mt.jgEt.getText().toString().equals("")) {
            ToastUtil.showToast("请填写价格");
            return false;
        } else if (bindingView.mt.ysjgEt.getText().toString().equals("")) {
            ToastUtil.showToast("请填写原始价格");
            return false;
        } else if (sygj_tv.getText().toString().equals("")) {
            ToastUtil.showToast("请选择使用工具");
            return false;
        } else if (sycl_tv.getText().toString().equals("")) {
            ToastUtil.showToast("请选择使用材料");
            return false;
        } else if (sysf_tv.getText().toString().equals("")) {
            ToastUtil.showToast("请选择使用手法");
            return false;
        } else if (sybq_tv.getText().toString().equals("")) {
            ToastUtil.showToast("请选择风格标签");
            return false;
        } else if (bindingView.mt.sycjEt.getText().toString().equals("")) {
            ToastUtil.showToast("请填写适用场景");
            return false;
        } else if (bindingView.mt.cylnEt.getText().toString().equals("")) {
            ToastUtil.showToast("请填写创意理念");
            return false;
        } else if (Double.valueOf(bindingView.mt.jgEt.getText().toString()) < 1) {
            ToastUtil.showToast("价格最少一元");
            return false;
        } else if (Double.valueOf(bindingView.mt.ysjgEt.getText().toString()) < 1) {
            ToastUtil.showToast("价格最少一元");
            return false;
        }
        return true;
    }


    /**
     * Hides the keyboard, shows only the grid row and extra-text field for the chosen category,
     * hiding the other three, keeps qtgj_re visible in every case, then opens the locked drawer
     * from code.
     */
    private void showDrawer(String drawerType) {   //弹出抽屉
        hintBoard();
        if (drawerType.equals("sygj")) {
            lxks_re.setVisibility(View.GONE);
            cl_re.setVisibility(View.GONE);
            sf_re.setVisibility(View.GONE);
            bindingView.bcscLayout.syclEt.setVisibility(View.GONE);
            bindingView.bcscLayout.tjbqEt.setVisibility(View.GONE);
            bindingView.bcscLayout.sysfEt.setVisibility(View.GONE);
            gj_re.setVisibility(View.VISIBLE);
            bindingView.bcscLayout.qtgjEt.setVisibility(View.VISIBLE);
            qtgj_re.setVisibility(View.VISIBLE);
        }
        if (drawerType.equals("sycl")) {
            lxks_re.setVisibility(View.GONE);
            gj_re.setVisibility(View.GONE);
            sf_re.setVisibility(View.GONE);
            bindingView.bcscLayout.qtgjEt.setVisibility(View.GONE);
            bindingView.bcscLayout.tjbqEt.setVisibility(View.GONE);
            bindingView.bcscLayout.sysfEt.setVisibility(View.GONE);
            cl_re.setVisibility(View.VISIBLE);
            bindingView.bcscLayout.syclEt.setVisibility(View.VISIBLE);
            qtgj_re.setVisibility(View.VISIBLE);
        }
        if (drawerType.equals("sysf")) {
            lxks_re.setVisibility(View.GONE);
            gj_re.setVisibility(View.GONE);
            cl_re.setVisibility(View.GONE);
            bindingView.bcscLayout.qtgjEt.setVisibility(View.GONE);
            bindingView.bcscLayout.tjbqEt.setVisibility(View.GONE);
            bindingView.bcscLayout.syclEt.setVisibility(View.GONE);
            sf_re.setVisibility(View.VISIBLE);
            bindingView.bcscLayout.sysfEt.setVisibility(View.VISIBLE);
            qtgj_re.setVisibility(View.VISIBLE);
        }
        if (drawerType.equals("sybq")) {
            gj_re.setVisibility(View.GONE);
            sf_re.setVisibility(View.GONE);
            cl_re.setVisibility(View.GONE);
            bindingView.bcscLayout.syclEt.setVisibility(View.GONE);
            bindingView.bcscLayout.qtgjEt.setVisibility(View.GONE);
            bindingView.bcscLayout.sysfEt.setVisibility(View.GONE);
            lxks_re.setVisibility(View.VISIBLE);
            bindingView.bcscLayout.tjbqEt.setVisibility(View.VISIBLE);
            qtgj_re.setVisibility(View.VISIBLE);
        }
        mDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * Hides the soft keyboard using the decor view's window token, so the open drawer is not
     * covered by it.
     */
    private void hintBoard() {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and album results are handled the same way: the returned paths are appended after
        // the existing photos and the grid is redrawn.
        switch (requestCode) {
            case REQUEST_TAKEPHOTO:
                if (resultCode == RESULT_OK) {
                    // On RESULT_OK the picker's intent is expected to carry the path list;
                    // mSelectPath holds only the latest batch.
                    mSelectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    path_list.addAll(mSelectPath);
                    mtmsAdapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_ALBUM:
                if (resultCode == RESULT_OK) {
                    mSelectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    path_list.addAll(mSelectPath);
                    mtmsAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void clickListener(View v) {        //删除已选图片
        // The cell's tag holds its index in path_list; because num is an int, remove(int) deletes
        // by position, not by value.
        int num = (int) v.getTag();
        path_list.remove(num);
        mtmsAdapter.notifyDataSetChanged();
    }

    /**
     * This handler is created with the activity on the main thread, so handleMessage runs there.
     * Message 0 carries the image paths loaded from the edit data, which are added to the list
     * before the grid is redrawn.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // These paths are appended after any photos already in the list, in the order
                    // their downloads completed.
                    path_list.addAll((ArrayList<String>) msg.obj);
                    mtmsAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };
}
