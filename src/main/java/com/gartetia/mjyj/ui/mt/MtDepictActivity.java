/*
 * Runs a form screen where the user picks up to three nail images, fills in text fields and
 * chooses tags from six option grids in a right-hand drawer, then publishes the entry. onCreate
 * builds the views and adapters in init, then loads the option lists from getMtks into six pairs
 * of parallel name and id lists. When the intent carries a non-empty nail_id, reviseData fetches
 * the saved entry, fills the form and downloads its images to local files on a background thread.
 * Publishing runs in a fixed order: isCheck, a confirm dialog, uploadImag sends the image files
 * and collects the returned paths, and only after that does upload post the form map.
 */
package com.gartetia.mjyj.ui.mt;

import android.annotation.SuppressLint;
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
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.gartetia.mjyj.bean.ArtistFailedNaiBean;
import com.gartetia.mjyj.bean.MtksInfo;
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

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the click listener for the form and drawer views and as MtmsAdapter's listener for
 * removing a picked image.
 */
public class MtDepictActivity extends BaseActivity implements View.OnClickListener, MtmsAdapter.MyClickListener {

    /**
     * Request codes passed to MultiImageSelector and matched again in onActivityResult; both cases
     * append the returned paths the same way.
     */
    private static final int REQUEST_TAKEPHOTO = 1;
    private static final int REQUEST_ALBUM = 2;
    private TextView sygj_tv,sycl_tv,sysf_tv,tjbq_tv,ys_tv,jx_tv,hs_tv;
    private EditText tjbq_et,sygj_et,sycl_et,sysf_et,mtmc_et,cyln_et,sycj_et;
    private View contentView;
    private PopupWindow mPopWindow;
    private RelativeLayout pz_re,cxcxz_re,cancel_re,gj_re,cl_re,sf_re,lxks_re,qtgj_re,jx_re,ys_re,tjbq_re,submit_re,reset_re;
    private MtmsAdapter mtmsAdapter;
    private GridView noScrollgridview1;
    private DrawerLayout mDrawerLayout;
    private HashMap<String, String> map;
    /**
     * Index of the last chosen time option, fed back as the preselected item the next time the
     * time dialog opens; starts at 0, so the first item is preselected.
     */
    private int num;
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * Hold the id strings sent to the server for each tag group, filled from an adapter's
     * getPosition on drawer submit or from the saved entry in edit mode; type records which drawer
     * section is open.
     */
    private String cl = "",sf = "",gj = "",jx = "",ys = "",tjbq = "",type = "";
    private String nail_albums = "";//图片后台返回路径
    private ImageView back_iv;
    private TextView send_tv;
    private DrawerPushGridAdapter adapter_drawer_gj,adapter_drawer_lxks,adapter_drawer_jx,adapter_drawer_sysf,adapter_drawer_cl,adapter_drawer_ys;
    private ArrayList<String> list_cl = new ArrayList<>();
    private ArrayList<String> list_gj = new ArrayList<>();
    private ArrayList<String> list_sf = new ArrayList<>();
    private ArrayList<String> list_lxks = new ArrayList<>();
    private ArrayList<String> list_jx = new ArrayList<>();
    private ArrayList<String> list_ys = new ArrayList<>();
    private String nail_id;
    /**
     * Labels for the time dialog; the chosen label itself, not an id, ends up in hs_tv and is sent
     * as nail_consuming_time.
     */
    final String[] items = new String[]{"30分钟","30-60分钟","一小时以上"};
    String[] items_id = new String[]{"63", "64", "65"};
    private GridView gj_grid,cl_grid,lxks_grid,sysf_grid,jx_grid,ys_grid;
    private ArrayList<String> list_cl_id = new ArrayList<>();
    private ArrayList<String> list_gj_id = new ArrayList<>();
    private ArrayList<String> list_lxks_id = new ArrayList<>();
    private ArrayList<String> list_sf_id = new ArrayList<>();
    private ArrayList<String> list_jx_id = new ArrayList<>();
    private ArrayList<String> list_ys_id = new ArrayList<>();
    /**
     * Local file paths of the picked images, shared with mtmsAdapter; the grid and popup logic cap
     * it at three entries.
     */
    private ArrayList<String> path_list;
    /**
     * Loading dialog created lazily on the first confirmed submit and reused after that; every
     * upload callback dismisses it.
     */
    private Dialog dialog;
    /**
     * Upper limit on images, used to work out how many more the album picker may return.
     */
    private int selectCount = 3;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    mtmsAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtms_drawer_layout);
        // The loading state is cleared by showContentView, either in init for a new entry or once
        // the saved entry has loaded in edit mode.
        showLoading();
        setTitleShow(false);
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setColor(MtDepictActivity.this, getResources().getColor(R.color.white), 0);
        // init must run first: it creates the six drawer adapters that setStyleData notifies when
        // the option lists arrive.
        init();
        getMtksData();
    }

    public void getMtksData() {
        // Fetches the option lists for all six tag groups on the io scheduler and hands the result
        // to setStyleData on the main thread.
        HttpClient.Builder.getMJYJServer().getMtks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MtksInfo>(this,false) {
                    @Override
                    public void onSuccess(MtksInfo mtksInfo) {
                        setStyleData(mtksInfo);
                    }
                });
    }

    /**
     * Rebuilds the option lists from the server response. Each group fills a name list and an id
     * list in the same loop, so index i of list_gj matches index i of list_gj_id, and so on; the
     * adapters were given these same list objects in init, so the lists are cleared and refilled
     * in place rather than reassigned before notifying.
     */
    private void setStyleData(MtksInfo mtksInfo) {
        list_gj.clear();
        list_cl.clear();
        list_lxks.clear();
        list_sf.clear();
        list_jx.clear();
        list_ys.clear();
        list_jx_id.clear();
        list_ys_id.clear();
        list_gj_id.clear();
        list_cl_id.clear();
        list_lxks_id.clear();
        list_sf_id.clear();
        for (int i = 0; i < mtksInfo.getModel().size(); i++) {
            list_jx.add(mtksInfo.getModel().get(i).getType_name());
            list_jx_id.add(mtksInfo.getModel().get(i).getId());
        }
        for (int i = 0; i < mtksInfo.getColor().size(); i++) {
            list_ys.add(mtksInfo.getColor().get(i).getType_name());
            list_ys_id.add(mtksInfo.getColor().get(i).getId());
        }
        for (int i = 0; i < mtksInfo.getTools().size(); i++) {
            list_gj.add(mtksInfo.getTools().get(i).getType_name());
            list_gj_id.add(mtksInfo.getTools().get(i).getId());
        }
        for (int i = 0; i < mtksInfo.getMaterial().size(); i++) {
            list_cl.add(mtksInfo.getMaterial().get(i).getType_name());
            list_cl_id.add(mtksInfo.getMaterial().get(i).getId());
        }
        for (int i = 0; i < mtksInfo.getType().size(); i++) {
            list_lxks.add(mtksInfo.getType().get(i).getType_name());
            list_lxks_id.add(mtksInfo.getType().get(i).getId());
        }
        for (int i = 0; i < mtksInfo.getHands().size(); i++) {
            list_sf.add(mtksInfo.getHands().get(i).getType_name());
            list_sf_id.add(mtksInfo.getHands().get(i).getId());
        }
        adapter_drawer_cl.notifyDataSetChanged();
        adapter_drawer_gj.notifyDataSetChanged();
        adapter_drawer_lxks.notifyDataSetChanged();
        adapter_drawer_sysf.notifyDataSetChanged();
        adapter_drawer_jx.notifyDataSetChanged();
        adapter_drawer_ys.notifyDataSetChanged();
    }

    private void init() {
        // An absent or empty nail_id means a new entry, so the content shows at once; otherwise
        // the form stays in its loading state until reviseData returns.
        nail_id = getIntent().getStringExtra("nail_id");
        if (nail_id != null && !nail_id.equals("")){
            reviseData();
        }else {
            showContentView();
        }
        // The photo source popup view is inflated once here and reused each time the add tile is
        // tapped.
        contentView = LayoutInflater.from(this).inflate(R.layout.popuplayout_takephoto, null);
        pz_re = (RelativeLayout) contentView.findViewById(R.id.pz_re);
        cxcxz_re = (RelativeLayout) contentView.findViewById(R.id.cxcxz_re);
        cancel_re = (RelativeLayout) contentView.findViewById(R.id.cancel_re);
        // Form parameters for pushMt; created once and filled again by upload on each submit.
        map = new HashMap<>();
        path_list = new ArrayList<>();
        noScrollgridview1 = (GridView) findViewById(R.id.noScrollgridview1);
        mtmsAdapter = new MtmsAdapter(path_list, MtDepictActivity.this, MtDepictActivity.this);
        noScrollgridview1.setAdapter(mtmsAdapter);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.mt_depict);
        // Locking the right drawer closed stops it opening by swipe; it only opens through
        // openDrawer in showDrawer.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,Gravity.RIGHT);

        sygj_tv=(TextView) findViewById(R.id.sygj_tv);
        sycl_tv=(TextView) findViewById(R.id.sycl_tv);
        tjbq_tv=(TextView) findViewById(R.id.tjbq_tv);
        sysf_tv=(TextView) findViewById(R.id.sysf_tv);
        ys_tv = (TextView) findViewById(R.id.ys_tv);
        jx_tv = (TextView) findViewById(R.id.jx_tv);
        send_tv = (TextView) findViewById(R.id.send_tv);
        back_iv = (ImageView) findViewById(R.id.back_iv);
        lxks_re = (RelativeLayout) findViewById(R.id.lxks_re);//调取美甲类型列表
        cl_re = (RelativeLayout) findViewById(R.id.cl_re);//调取院所美甲材料
        sf_re = (RelativeLayout) findViewById(R.id.sf_re);//调取院所美甲手法列表
        gj_re = (RelativeLayout) findViewById(R.id.gj_re);//调取院所美甲工具列表
        jx_re = (RelativeLayout) findViewById(R.id.jx_re);//调取美甲基型列表
        ys_re = (RelativeLayout) findViewById(R.id.ys_re);//调取院所美甲色彩列表
        cyln_et = (EditText) findViewById(R.id.cyln_et);//创意灵感,备注
        hs_tv = (TextView) findViewById(R.id.hs_tv);//耗时
        sycj_et = (EditText) findViewById(R.id.sycj_et);//适用场景
        qtgj_re = (RelativeLayout) findViewById(R.id.qtgj_re);//其他工具相关
        tjbq_re = (RelativeLayout) findViewById(R.id.tjbq_re);//调取美甲特征列表
        submit_re = (RelativeLayout) findViewById(R.id.submit_re);//提交
        reset_re = (RelativeLayout) findViewById(R.id.reset_re);//重置
        tjbq_et = (EditText) findViewById(R.id.tjbq_et);//美甲特征相关
        sygj_et = (EditText) findViewById(R.id.qtgj_et);//其他工具
        sycl_et = (EditText) findViewById(R.id.sycl_et);//其他材料
        sysf_et = (EditText) findViewById(R.id.sysf_et);//其他手法
        mtmc_et = (EditText) findViewById(R.id.mtmc_et);//美图名称

        gj_grid = (GridView) findViewById(R.id.gj_grid);//院所美甲工具
        cl_grid = (GridView) findViewById(R.id.cl_grid);
        lxks_grid = (GridView) findViewById(R.id.lxks_grid);
        sysf_grid = (GridView) findViewById(R.id.sf_grid);
        jx_grid = (GridView) findViewById(R.id.jx_grid);
        ys_grid = (GridView) findViewById(R.id.ys_grid);

        // Each adapter receives a name list and its matching id list, so a selection can be turned
        // into both display text and ids on submit.
        adapter_drawer_gj = new DrawerPushGridAdapter(list_gj, list_gj_id, MtDepictActivity.this);
        adapter_drawer_cl = new DrawerPushGridAdapter(list_cl, list_cl_id, MtDepictActivity.this);
        adapter_drawer_lxks = new DrawerPushGridAdapter(list_lxks, list_lxks_id, MtDepictActivity.this);
        adapter_drawer_sysf = new DrawerPushGridAdapter(list_sf, list_sf_id, MtDepictActivity.this);
        adapter_drawer_jx = new DrawerPushGridAdapter(list_jx, list_jx_id, MtDepictActivity.this);
        adapter_drawer_ys = new DrawerPushGridAdapter(list_ys, list_ys_id, MtDepictActivity.this);

        gj_grid.setAdapter(adapter_drawer_gj);
        cl_grid.setAdapter(adapter_drawer_cl);
        lxks_grid.setAdapter(adapter_drawer_lxks);
        sysf_grid.setAdapter(adapter_drawer_sysf);
        jx_grid.setAdapter(adapter_drawer_jx);
        ys_grid.setAdapter(adapter_drawer_ys);

        ys_tv.setOnClickListener(this);
        jx_tv.setOnClickListener(this);
        hs_tv.setOnClickListener(this);
        sygj_tv.setOnClickListener(this);
        sycl_tv.setOnClickListener(this);
        pz_re.setOnClickListener(this);
        sysf_tv.setOnClickListener(this);
        cxcxz_re.setOnClickListener(this);
        cancel_re.setOnClickListener(this);
        tjbq_re.setOnClickListener(this);
        submit_re.setOnClickListener(this);
        reset_re.setOnClickListener(this);
        back_iv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                MtDepictActivity.this.finish();
            }
        });
        send_tv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only after isCheck passes and the user confirms does the loading dialog appear
                // and the image upload start; the form itself is posted from the upload callback.
                if (isCheck()){
                    final SureInfoDialog dia = new SureInfoDialog(MtDepictActivity.this);
                    dia.setOnBuyEventListener(new SureInfoDialog.OnEventListener() {
                        @Override
                        public void onSureSubmit() {
                            if (dialog==null){
                                dialog = Utils.createLoadingDialog(MtDepictActivity.this);
                            }
                            dialog.show();
                            uploadImag(path_list);
                            dia.dismiss();
                        }

                        @Override
                        public void onContinueEdit() {

                        }
                    });
                    dia.show();
                }

            }
        });
        // Each grid tap passes the tapped position to its adapter's clearSelection and then
        // redraws the grid; nothing reaches the activity's stored ids until submit_re is pressed.
        jx_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                adapter_drawer_jx.clearSelection(position);
                adapter_drawer_jx.notifyDataSetChanged();

            }
        });
        ys_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                adapter_drawer_ys.clearSelection(position);
                adapter_drawer_ys.notifyDataSetChanged();

            }
        });
        gj_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                adapter_drawer_gj.clearSelection(position);
                adapter_drawer_gj.notifyDataSetChanged();

            }
        });
        sysf_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                adapter_drawer_sysf.clearSelection(position);
                adapter_drawer_sysf.notifyDataSetChanged();

            }
        });
        cl_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                adapter_drawer_cl.clearSelection(position);
                adapter_drawer_cl.notifyDataSetChanged();
            }
        });
        lxks_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                adapter_drawer_lxks.clearSelection(position);
                adapter_drawer_lxks.notifyDataSetChanged();
            }
        });
        // The add tile sits one past the last image, at position path_list.size(). With two
        // images, tapping position 2 opens the photo popup; with three images the limit is reached
        // and the toast shows.
        noScrollgridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position ==path_list.size() && path_list.size()<3) {
                    mPopWindow = PopUtils.showPopwindow(contentView, Gravity.BOTTOM, MtDepictActivity.this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    ToastUtil.showToast("已达到最大选取数量");
                }
            }
        });
    }

    /**
     * Loads the saved entry for nail_id using the stored token and artist id, then shows the
     * content and fills the form from it.
     */
    private void reviseData() {

        HttpClient.Builder.getMJYJServer().getArtistFailedNail(Constants.token, Constants.artist_id, nail_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<ArtistFailedNaiBean>(this,false) {
                    @Override
                    public void onSuccess(final ArtistFailedNaiBean fbmtInto) {
                        showContentView();
                        setServiceData(fbmtInto);
                    }
                });

    }

    /**
     * Fills the form from a saved entry. For each tag group the names are joined as " #name" per
     * item, so tools A and B show as " #A #B", while the matching id strings go into gj, cl, sf,
     * tjbq, jx and ys so a resubmit keeps them without reopening the drawer.
     */
    private void setServiceData(final ArtistFailedNaiBean fbmtInto) {
        mtmc_et.setText(fbmtInto.getNail_name());
        hs_tv.setText(fbmtInto.getNail_consuming_time());
        sycj_et.setText(fbmtInto.getApplicable_scene());
        cyln_et.setText(fbmtInto.getNail_desc());
        StringBuffer style = new StringBuffer();
        StringBuffer sygj = new StringBuffer();
        StringBuffer sysf = new StringBuffer();
        StringBuffer sycl = new StringBuffer();
        StringBuffer syys = new StringBuffer();
        StringBuffer syjx = new StringBuffer();
        for (int i = 0; i < fbmtInto.getDetailTypes().getNail_type().size(); i++) {
            style.append(" #" + fbmtInto.getDetailTypes().getNail_type().get(i).getName());
        }
        for (int i = 0; i < fbmtInto.getDetailTypes().getNail_tools().size(); i++) {
            sygj.append(" #" + fbmtInto.getDetailTypes().getNail_tools().get(i).getName());
        }
        for (int i = 0; i < fbmtInto.getDetailTypes().getNail_hands().size(); i++) {
            sysf.append(" #" + fbmtInto.getDetailTypes().getNail_hands().get(i).getName());
        }
        for (int i = 0; i < fbmtInto.getDetailTypes().getNail_materials().size(); i++) {
            sycl.append(" #" + fbmtInto.getDetailTypes().getNail_materials().get(i).getName());
        }
        for (int i = 0; i < fbmtInto.getDetailTypes().getNail_model().size(); i++) {
            syjx.append(" #" + fbmtInto.getDetailTypes().getNail_model().get(i).getName());
        }
        for (int i = 0; i < fbmtInto.getDetailTypes().getNail_color().size(); i++) {
            syys.append(" #" + fbmtInto.getDetailTypes().getNail_color().get(i).getName());
        }
        sygj_tv.setText(sygj.toString());
        sycl_tv.setText(sycl.toString());
        sysf_tv.setText(sysf.toString());
        tjbq_tv.setText(style.toString());
        ys_tv.setText(syys.toString());
        jx_tv.setText(syjx.toString());
        gj = fbmtInto.getNail_tools();
        cl = fbmtInto.getNail_materials();
        sf = fbmtInto.getNail_hands();
        tjbq = fbmtInto.getNail_type();
        jx = fbmtInto.getNail_model();
        ys = fbmtInto.getNail_color();
        sygj_et.setText(fbmtInto.getOther_tools());
        sycl_et.setText(fbmtInto.getOther_materials());
        sysf_et.setText(fbmtInto.getOther_hands());
        tjbq_et.setText(fbmtInto.getOther_type());
        // Image download blocks in getImagePath, so it runs on a separate thread; paths that come
        // back null are skipped, and the handler then refreshes the image grid on the main thread.
        new Thread() {
            @Override
            public void run() {
                for (int i = 0; i < fbmtInto.getNail_albums().size(); i++) {
                    String path_img = getImagePath("http://www.nailshop.example:7777"+fbmtInto.getNail_albums().get(i));
                    if (path_img != null) {
                        path_list.add(path_img);
                    }
                }
                handler.sendMessage(handler.obtainMessage(0));
            }
        }.start();
    }

    /**
     * Downloads one image through Glide at its original size and copies it into a Beauty folder
     * under the public Pictures directory, named by the current time in milliseconds with a .jpg
     * suffix. future.get() blocks until the download ends, so this must not be called on the main
     * thread. Returns the copied file's absolute path, or null when the wait is interrupted or the
     * download fails.
     */
    private String getImagePath(String imgUrl) {
        String path = null;
        FutureTarget<File> future = Glide.with(this)
                .load(imgUrl)
                .downloadOnly(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL);
        try {
            File cacheFile = future.get();

            File pictureFolder = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).getAbsoluteFile();//公共照片目录的绝对路径
            File appDir = new File(pictureFolder, "Beauty");
            // Creates the Beauty folder on first use so the copy below has a target directory.
            if (!appDir.exists()){
                appDir.mkdirs();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            File destFile = new File(appDir, fileName);

            FileUtil.copy(cacheFile, destFile);

            //File destFile 就是保存的图片，可以更新到媒体库
            path = destFile.getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return path;
    }

    @Override
    public void onClick(View v) {
        // The drawer sections share one reset and one submit button, so each opening case records
        // its key in type, and reset_re and submit_re act only on the group that key names.
        switch (v.getId()) {
            case R.id.sygj_tv:
                hintBoard();
                showDrawer("sygj");
                type = "sygj";
                break;
            case R.id.sycl_tv:
                hintBoard();
                showDrawer("sycl");
                type = "sycl";
                break;
            case R.id.sysf_tv:
                hintBoard();
                showDrawer("sysf");
                type = "sysf";
                break;
            case R.id.tjbq_re:
                showDrawer("tjbq");
                type = "tjbq";
                break;
            case R.id.hs_tv:
                // Single-choice time dialog preselected at num. alwaysCallSingleChoiceCallback
                // makes the callback run on each tap rather than waiting for a positive button, so
                // the label and num update at once; returning true accepts the choice.
                new MaterialDialog.Builder(this)
                        .title("耗时")
                        .items(items)
                        .itemsCallbackSingleChoice(num, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                num = which;
                                hs_tv.setText(items[which]);
                                    return true;
                            }
                        })
                        .alwaysCallSingleChoiceCallback()
                        .show();
                break;
            case R.id.jx_tv:
                hintBoard();
                showDrawer("jx");
                type = "jx";
                break;
            case R.id.ys_tv:
                hintBoard();
                showDrawer("ys");
                type = "ys";
                break;
            case R.id.pz_re:
                // Opens the selector in single mode with the camera tile shown; the result comes
                // back under REQUEST_TAKEPHOTO.
                MultiImageSelector.create(this)
                        .showCamera(true) // 是否显示相机
                        .single() // 单选模式
                        .start(this, REQUEST_TAKEPHOTO);
                mPopWindow.dismiss();
                break;
            case R.id.cxcxz_re:
                // Limits the album pick to the slots left: with one image already chosen, count is
                // 3 - 1 = 2, so the total can reach three.
                MultiImageSelector.create(this)
                        .showCamera(false) // 是否显示相机
                        .multi() // 多选模式
                        .count(selectCount - path_list.size())
                        .start(this, REQUEST_ALBUM);
                mPopWindow.dismiss();
                break;
            case R.id.cancel_re:
                mPopWindow.dismiss();
                break;
            // Clears the open group's adapter selection and its stored id string; groups that have
            // a free-text field also have it emptied.
            case R.id.reset_re:
                if (type.equals("sygj")) {
                    adapter_drawer_gj.cleanSelection();
                    adapter_drawer_gj.notifyDataSetChanged();
                    sygj_et.setText("");
                    gj = "";
                }
                if (type.equals("jx")) {
                    jx = "";
                    adapter_drawer_jx.cleanSelection();
                    adapter_drawer_jx.notifyDataSetChanged();
                    jx_tv.setText("");
                }
                if (type.equals("ys")) {
                    ys = "";
                    adapter_drawer_ys.cleanSelection();
                    adapter_drawer_ys.notifyDataSetChanged();
                    ys_tv.setText("");
                }
                if (type.equals("sycl")) {
                    cl = "";
                    adapter_drawer_cl.cleanSelection();
                    adapter_drawer_cl.notifyDataSetChanged();
                    sycl_et.setText("");
                }
                if (type.equals("tjbq")) {
                    tjbq = "";
                    adapter_drawer_lxks.cleanSelection();
                    adapter_drawer_lxks.notifyDataSetChanged();
                    tjbq_et.setText("");
                }
                if (type.equals("sysf")) {
                    sf = "";
                    adapter_drawer_sysf.cleanSelection();
                    adapter_drawer_sysf.notifyDataSetChanged();
                    sysf_et.setText("");
                }
                break;
            // Copies the open group's choice out of its adapter: getPosition supplies the value
            // kept for the request, getSelectedPosition supplies the text shown on the form. The
            // drawer then closes.
            case R.id.submit_re:
                if (type.equals("sygj")) {
                    gj = adapter_drawer_gj.getPosition();
                    sygj_tv.setText(adapter_drawer_gj.getSelectedPosition());
                } if (type.equals("jx")) {
                    jx = adapter_drawer_jx.getPosition();
                    jx_tv.setText(adapter_drawer_jx.getSelectedPosition());
                }
                if (type.equals("ys")) {
                    ys = adapter_drawer_ys.getPosition();
                    ys_tv.setText(adapter_drawer_ys.getSelectedPosition());
                }
                if (type.equals("sycl")) {
                    cl = adapter_drawer_cl.getPosition();
                    sycl_tv.setText(adapter_drawer_cl.getSelectedPosition());
                }
                if (type.equals("tjbq")) {
                    tjbq = adapter_drawer_lxks.getPosition();
                    tjbq_tv.setText(adapter_drawer_lxks.getSelectedPosition());
                }
                if (type.equals("sysf")) {
                    sf = adapter_drawer_sysf.getPosition();
                    sysf_tv.setText(adapter_drawer_sysf.getSelectedPosition());
                }
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                break;
        }
    }

    /**
     * Hides the soft keyboard before a drawer section opens, so it does not stay over the drawer.
     */
    private void hintBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);

    }

    /**
     * A submit needs at least one image and a non-empty name; the first missing item gets a toast
     * and stops the submit.
     */
    private boolean isCheck() {
        if (path_list.size()==0){
            ToastUtil.showToast("请添加美图照片");
            return false;
        }else if (mtmc_et.getText().toString().equals("")){
            ToastUtil.showToast("请填写美图名称");
            return false;
        }else
            return true;
    }

    /**
     * Posts every picked image as a multipart file[] field. Keys are prefixed with the list index,
     * so two files both named a.jpg become 0_a.jpg and 1_a.jpg and neither replaces the other in
     * the map.
     */
    public void uploadImag(List<String> files) {
        HashMap<String, File> map = new HashMap<>();
        for (int i = 0; i < files.size(); i++) {
            File file = new File(files.get(i));
            map.put(i + "_" + file.getName(), file);
        }

        String url = "http://www.nailshop.example:7777/admin/api/uploadCommon";
        OkHttpUtils.post()
                .url(url)
                .files("file[]", map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dialog.dismiss();
                        ToastUtil.showToast("图片上传失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response must be a JSON array of stored paths; they are joined with
                        // commas and the trailing comma dropped, so ["p1","p2"] becomes "p1,p2". A
                        // parse failure dismisses the dialog and returns before upload runs.
                        try {
                            StringBuffer result = new StringBuffer();
                            JSONArray jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                result.append(jsonArray.get(i)+",");
                            }
                            if (result.length()>1) {
                                result.deleteCharAt(result.length()-1);
                            }
                            nail_albums = result.toString();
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
     * Gathers the form into the shared map and posts it. Tag groups go in as the id strings in
     * tjbq, cl, gj, ys, jx and sf, while free-text fields are read straight from their EditTexts;
     * nail_albums must already hold the paths from uploadImag.
     */
    private void upload() {
        map.put("token", Constants.token);
        map.put("artist_id", Constants.artist_id);
        map.put("nail_name", mtmc_et.getText().toString());
        map.put("nail_desc", cyln_et.getText().toString());
        map.put("nail_albums", nail_albums);
        map.put("nail_consuming_time", hs_tv.getText().toString());
        map.put("applicable_scene", sycj_et.getText().toString());
        map.put("type", tjbq);
        map.put("materials", cl);
        map.put("tools", gj);
        map.put("color", ys);
        map.put("model", jx);
        map.put("other_type", tjbq_et.getText().toString());
        map.put("other_materials", sycl_et.getText().toString());
        map.put("other_tools", sygj_et.getText().toString());
        map.put("hands", sf);
        map.put("other_hands", sysf_et.getText().toString());
        // nail_id is only sent when it is non-null, which is how a resubmitted saved entry is told
        // apart from a new one.
        if (nail_id!= null) {
            map.put("nail_id",nail_id);
        }

        HttpClient.Builder.getMJYJServer().pushMt(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<String>(this,false) {
                    @Override
                    public void onSuccess(String s) {
                        // A successful post closes the screen; every outcome dismisses the loading
                        // dialog first.
                        dialog.dismiss();
                        MtDepictActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        dialog.dismiss();
                        super.onError(t);
                    }

                    @Override
                    public void onNext(HttpResponse<String> response) {
                        // Any non-null response has its message shown as a toast before normal
                        // handling continues in the base observer.
                        if (response!=null){
                            dialog.dismiss();
                            ToastUtil.showToast(response.getMessage());
                        }
                        super.onNext(response);
                    }
                });
    }

    /**
     * Shows only the option grid for the given key and hides the rest before opening the drawer.
     * The sygj, sycl, tjbq and sysf keys also show qtgj_re and their own free-text field, while jx
     * and ys hide qtgj_re and have no free-text field; an unknown key changes no visibility but
     * still opens the drawer.
     */
    private void showDrawer(String string) {
            if (string.equals("sygj")){
                lxks_re.setVisibility(View.GONE);
                sycl_et.setVisibility(View.GONE);
                cl_re.setVisibility(View.GONE);
                sf_re.setVisibility(View.GONE);
                tjbq_et.setVisibility(View.GONE);
                sysf_et.setVisibility(View.GONE);
                jx_re.setVisibility(View.GONE);
                ys_re.setVisibility(View.GONE);
                gj_re.setVisibility(View.VISIBLE);
                sygj_et.setVisibility(View.VISIBLE);
                qtgj_re.setVisibility(View.VISIBLE);

            }if (string.equals("sycl")){
                lxks_re.setVisibility(View.GONE);
                gj_re.setVisibility(View.GONE);
                sf_re.setVisibility(View.GONE);
                sysf_et.setVisibility(View.GONE);
                sygj_et.setVisibility(View.GONE);
                tjbq_et.setVisibility(View.GONE);
                jx_re.setVisibility(View.GONE);
                ys_re.setVisibility(View.GONE);
                cl_re.setVisibility(View.VISIBLE);
                sycl_et.setVisibility(View.VISIBLE);
                qtgj_re.setVisibility(View.VISIBLE);

        }if (string.equals("tjbq")){
                cl_re.setVisibility(View.GONE);
                sf_re.setVisibility(View.GONE);
                sysf_et.setVisibility(View.GONE);
                gj_re.setVisibility(View.GONE);
                sycl_et.setVisibility(View.GONE);
                sygj_et.setVisibility(View.GONE);
                jx_re.setVisibility(View.GONE);
                ys_re.setVisibility(View.GONE);
                lxks_re.setVisibility(View.VISIBLE);
                tjbq_et.setVisibility(View.VISIBLE);
                qtgj_re.setVisibility(View.VISIBLE);

        }if (string.equals("sysf")){
                cl_re.setVisibility(View.GONE);
                gj_re.setVisibility(View.GONE);
                sycl_et.setVisibility(View.GONE);
                sygj_et.setVisibility(View.GONE);
                lxks_re.setVisibility(View.GONE);
                tjbq_et.setVisibility(View.GONE);
                jx_re.setVisibility(View.GONE);
                ys_re.setVisibility(View.GONE);
                sf_re.setVisibility(View.VISIBLE);
                sysf_et.setVisibility(View.VISIBLE);
                qtgj_re.setVisibility(View.VISIBLE);

        }if (string.equals("jx")){
                cl_re.setVisibility(View.GONE);
                gj_re.setVisibility(View.GONE);
                sycl_et.setVisibility(View.GONE);
                sygj_et.setVisibility(View.GONE);
                lxks_re.setVisibility(View.GONE);
                tjbq_et.setVisibility(View.GONE);
                ys_re.setVisibility(View.GONE);
                sf_re.setVisibility(View.GONE);
                sysf_et.setVisibility(View.GONE);
                qtgj_re.setVisibility(View.GONE);
                jx_re.setVisibility(View.VISIBLE);

        }if (string.equals("ys")){
                cl_re.setVisibility(View.GONE);
                gj_re.setVisibility(View.GONE);
                sycl_et.setVisibility(View.GONE);
                sygj_et.setVisibility(View.GONE);
                lxks_re.setVisibility(View.GONE);
                tjbq_et.setVisibility(View.GONE);
                jx_re.setVisibility(View.GONE);
                sf_re.setVisibility(View.GONE);
                sysf_et.setVisibility(View.GONE);
                qtgj_re.setVisibility(View.GONE);
                ys_re.setVisibility(View.VISIBLE);

        }
        mDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes append the selector's select_result paths to path_list and redraw the
        // grid; a cancelled pick leaves the list untouched.
        switch (requestCode) {
            case REQUEST_TAKEPHOTO:
                if (resultCode == RESULT_OK) {
                    mSelectPath = data.getStringArrayListExtra("select_result");
                    for (int i = 0; i < mSelectPath.size(); i++) {
                        path_list.add(mSelectPath.get(i));
                    }
                    mtmsAdapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_ALBUM:
                if (resultCode == RESULT_OK) {
                    mSelectPath = data.getStringArrayListExtra("select_result");
                    for (int i = 0; i < mSelectPath.size(); i++) {
                        path_list.add(mSelectPath.get(i));
                    }
                    mtmsAdapter.notifyDataSetChanged();
                }
        }
    }

    /**
     * The tapped view's tag holds the image's index in path_list, so that entry is removed and the
     * grid redrawn; the local num here is unrelated to the time-choice field.
     */
    @Override
    public void clickListener(View v) {
        int num = (int) v.getTag();
        path_list.remove(num);
        mtmsAdapter.notifyDataSetChanged();
    }
}
