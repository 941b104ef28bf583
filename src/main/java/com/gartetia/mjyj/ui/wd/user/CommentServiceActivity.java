/*
 * Lets a user rate a finished service order with three star bars, an overall good, neutral or poor
 * choice, free text and up to three photos, then posts the rating to the server. The order comes
 * in as a serializable intent extra and supplies the header image and the order number. Photos are
 * picked from a bottom popup that starts an image selector. Each returned batch is uploaded, and
 * the upload success callback adds the local paths to the grid list and the server paths to the
 * comma-joined grx_path. The publish button runs isComplete first, and a response code of 1 closes
 * the screen.
 */
package com.gartetia.mjyj.ui.wd.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MtmsAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.UserOrderBean;
import com.gartetia.mjyj.databinding.ActivityCommentServiceBinding;
import com.gartetia.mjyj.databinding.PopuplayoutTakephotoBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.model.wd.ImpModel.ImpUploadImgModel;
import com.gartetia.mjyj.utils.CommonUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.PopUtils;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.gartetia.mjyj.view.StarBar;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentServiceActivity extends BaseActivity<ActivityCommentServiceBinding> implements MtmsAdapter.MyClickListener {

	private static final int REQUEST_TAKEPHOTO = 1;
	private static final int REQUEST_ALBUM = 2;
	private static final int REQUEST_MAP = 3;
	private MtmsAdapter mtmsAdapter;
	/**
	 * Local file paths shown in the grid; the adapter holds this same list, so every change must
	 * be followed by notifyDataSetChanged.
	 */
	private ArrayList<String> path_list;
	/**
	 * Last batch returned by the selector, kept until its upload succeeds so the callback can add
	 * these paths to the grid.
	 */
	private ArrayList<String> mSelectPath;
	private PopupWindow mPopWindow;
	private View contentView;
	PopuplayoutTakephotoBinding popuplayoutTakephotoBinding;
	UserOrderBean.DataBean OrderInfo;
	private ImpUploadImgModel imgModel;
	/**
	 * Comma-joined server paths of the uploaded photos, sent as the image field; stays empty when
	 * no photo was added.
	 */
	private String grx_path = "";
	/**
	 * Each level stays empty until the user picks it, and isComplete treats an empty value as
	 * unanswered.
	 */
	private String service_level = "";
	private String shop_level = "";
	private String skill_level = "";
	private String remark_level = "";
	/**
	 * Photo limit; the album picker asks only for what is left, selectCount minus the photos
	 * already shown.
	 */
	private int selectCount = 3;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment_service);
		setTitleShow(true);
		setTitle("发表评价");
		setRightTvShow(true);
		setBarRightText("发布");
		setRightTvColor(CommonUtils.getColor(R.color.red_tab));
		showLoading();
		popuplayoutTakephotoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuplayout_takephoto, null, false);
		Intent intent = getIntent();
		if (intent != null) {
			OrderInfo = (UserOrderBean.DataBean) intent.getSerializableExtra("OrderInfo");
		}
		RequestOptions options = new RequestOptions()
				.centerCrop()
				.dontAnimate()
				.skipMemoryCache(false)
				.error(R.mipmap.img_two_bi_two);
		// Loads the header image only when the view's tag does not already hold this URL, then
		// stores the URL in the tag so a repeat run skips the reload.
		if (!("http://www.shop.example:7777" + OrderInfo.getService_info().getImgs()).equals(bindingView.headIv.getTag(R.id.head_iv))) {
			Glide.with(this)
					.load("http://www.shop.example:7777" + OrderInfo.getService_info().getImgs())
					.apply(options)
					.into(bindingView.headIv);
			bindingView.headIv.setTag(R.id.head_iv, "http://www.shop.example:7777" + OrderInfo.getService_info().getImgs());
		}

		init();
		showContentView();
		addKeyEvent();

	}


	private void init() {
		contentView = popuplayoutTakephotoBinding.getRoot();
		imgModel = new ImpUploadImgModel(this);
		// 初始化gridview
		path_list = new ArrayList<>();
		mtmsAdapter = new MtmsAdapter(path_list, this, this);
		bindingView.noScrollgridview1.setAdapter(mtmsAdapter);
		// Star bars report whole marks; the listeners still truncate with an int cast.
		bindingView.taiduStar.setIntegerMark(true);
		bindingView.jinengStar.setIntegerMark(true);
		bindingView.huanjingStar.setIntegerMark(true);
		//监听gridview的点击动作
		bindingView.noScrollgridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				// The grid's add cell sits just after the photos, at index path_list.size(). With
				// 2 photos, tapping position 2 opens the popup; with 3 photos any tap shows the
				// limit toast. A tap on an existing photo below the limit does nothing.
				if (position == path_list.size() && path_list.size() < 3) {
					mPopWindow = PopUtils.showPopwindow(contentView, Gravity.BOTTOM, CommentServiceActivity.this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				} else if (path_list.size() >= 3) {
					ToastUtil.showToast("已达到最大选取数量");
				}
			}

		});
		imgModel.setOnEventListener(new ImpUploadImgModel.OnEventListener() {
			@Override
			public void onSuccessEven(String response, int count) {
				Utils.getPath(response);
				// Both uploadImg calls pass 1, so every photo upload goes through this branch.
				if (count == 1) {
					try {
						StringBuffer result = new StringBuffer();
						// The response is read as a JSON array of server paths and joined with
						// commas, then the trailing comma is removed, e.g. ["p1","p2"] gives
						// "p1,p2,", which becomes "p1,p2". An empty array leaves the buffer empty.
						JSONArray jsonArray = new JSONArray(response);
						for (int i = 0; i < jsonArray.length(); i++) {
							result.append(jsonArray.get(i) + ",");
						}
						if (result.length() > 1) {
							result.deleteCharAt(result.length() - 1);
						}
						// Local paths are added only here, after a successful upload, so each
						// photo in the grid has a matching server path at the same position.
						for (int i = 0; i < mSelectPath.size(); i++) {
							path_list.add(mSelectPath.get(i));
						}
						mtmsAdapter.notifyDataSetChanged();
						if (result.length() > 0) {
							// Appends the batch to earlier uploads, e.g. "p1" plus "p2,p3" gives
							// "p1,p2,p3".
							grx_path = grx_path.equals("") ? result.toString() : grx_path + "," + result;
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Camera and album results are handled alike: the selector's "select_result" list is
		// uploaded. Results that are not RESULT_OK are ignored.
		switch (requestCode) {
			case REQUEST_TAKEPHOTO:        // 拍照
				if (resultCode == RESULT_OK) {
					// 获取返回的图片列表
					mSelectPath = data.getStringArrayListExtra("select_result");
					imgModel.uploadImg(mSelectPath, 1);
				}
				break;
			case REQUEST_ALBUM:
				if (resultCode == RESULT_OK) {
					// 获取返回的图片列表
					mSelectPath = data.getStringArrayListExtra("select_result");
					imgModel.uploadImg(mSelectPath, 1);
				}
				break;
		}

	}


	@Override
	public void clickListener(View v) {
		// Delete callback from the adapter; the view's tag holds the grid index. It removes that
		// index from the local list and from grx_path, which relies on both lists being in the
		// same order, e.g. grx_path "p1,p2,p3" with index 1 becomes "p1,p3".
		int num = (int) v.getTag();
		path_list.remove(num);
		ArrayList<String> uploaded = new ArrayList<>(Arrays.asList(grx_path.split(",")));
		// Skips the server-path removal when grx_path has fewer entries than the index.
		if (num < uploaded.size()) {
			uploaded.remove(num);
		}
		grx_path = TextUtils.join(",", uploaded);
		mtmsAdapter.notifyDataSetChanged();
	}

	private void addKeyEvent() {
		setBack(new PerfectClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				finish();
			}
		});
		// Publishing is blocked until isComplete passes. The request runs on an io thread and its
		// result is delivered on the main thread.
		setRightClick(new PerfectClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				if (isComplete()) {
					HttpClient.Builder.getMJYJServer().commentService(Constants.token, grx_path, service_level, shop_level, skill_level, remark_level, bindingView.commentEt.getText().toString(), OrderInfo.getOrder_sn()).subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							// Any request failure only shows a toast and leaves the form filled
							// in.
							ToastUtil.showToast("网络异常，发布失败");
						}

						@Override
						public void onNext(JsonObject jsonObject) {
							ToastUtil.showToast(jsonObject.get("msg").getAsString());
							// Only code 1 closes the screen; for any other code the server message
							// is shown and the user can edit and resend.
							if (jsonObject.get("code").getAsInt() == 1) {
								finish();
							}
						}
					});
				}
			}
		});
		// mPopWindow is set by the grid tap that shows this popup, before any of its buttons can
		// be clicked.
		popuplayoutTakephotoBinding.cancelRe.setOnClickListener(new PerfectClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				mPopWindow.dismiss();
			}
		});
		popuplayoutTakephotoBinding.pzRe.setOnClickListener(new PerfectClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				// Camera option: single-pick selector with the camera shown.
				MultiImageSelector.create(CommentServiceActivity.this)
						.showCamera(true)
						.single()
						.start(CommentServiceActivity.this, REQUEST_TAKEPHOTO);
				mPopWindow.dismiss();
			}
		});
		popuplayoutTakephotoBinding.cxcxzRe.setOnClickListener(new PerfectClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				MultiImageSelector.create(CommentServiceActivity.this)
						.showCamera(false)
						.multi()
						.count(selectCount - path_list.size())
						.start(CommentServiceActivity.this, REQUEST_ALBUM);
				mPopWindow.dismiss();
			}
		});
		// Environment stars set shop_level. A mark of 0 clears the level back to empty so
		// isComplete flags it again, and the label is set from getCommentGrade.
		bindingView.huanjingStar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
			@Override
			public void onStarChange(float mark) {
				int mMark = (int) mark;
				if (mMark > 0) {
					shop_level = String.valueOf(mMark);
				} else {
					shop_level = "";
				}
				bindingView.huanjingPingjia.setText(getCommentGrade(mMark));
			}
		});
		// Attitude stars set service_level, with the same clearing rule.
		bindingView.taiduStar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
			@Override
			public void onStarChange(float mark) {
				int mMark = (int) mark;
				if (mMark > 0) {
					service_level = String.valueOf(mMark);
				} else {
					service_level = "";
				}
				bindingView.taiduPingjia.setText(getCommentGrade(mMark));
			}
		});
		// Skill stars set skill_level, with the same clearing rule.
		bindingView.jinengStar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
			@Override
			public void onStarChange(float mark) {
				int mMark = (int) mark;
				if (mMark > 0) {
					skill_level = String.valueOf(mMark);
				} else {
					skill_level = "";
				}
				bindingView.jinengPingjia.setText(getCommentGrade(mMark));
			}
		});
		bindingView.pingjiaRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Maps good, neutral and poor to "3", "2" and "1"; any other id leaves
				// remark_level unchanged.
				switch (checkedId) {
					case R.id.haoping_rb:
						remark_level = "3";
						break;
					case R.id.zhongping_rb:
						remark_level = "2";
						break;
					case R.id.chaping_rb:
						remark_level = "1";
						break;
				}
			}
		});
	}

	/**
	 * Checks fields in a fixed order (overall, text, skill, attitude, environment) and shows a
	 * toast only for the first missing one. The text fails only when exactly empty, so whitespace
	 * passes.
	 */
	private boolean isComplete() {
		boolean yorn = true;
		if (remark_level.equals("")) {
			yorn = false;
			ToastUtil.showToast("请对店铺总体服务作出您的评价");
		} else if (bindingView.commentEt.getText().toString().equals("")) {
			yorn = false;
			ToastUtil.showToast("请输入您对本次服务的评价");
		} else if (skill_level.equals("")) {
			yorn = false;
			ToastUtil.showToast("请给店铺专业技能打分");
		} else if (service_level.equals("")) {
			yorn = false;
			ToastUtil.showToast("请给店铺态度服务打分");
		} else if (shop_level.equals("")) {
			yorn = false;
			ToastUtil.showToast("请给店铺环境打分");
		}
		return yorn;
	}

	/**
	 * Maps levels 1 to 5 to a label; any other value, including 0 after clearing, gives an empty
	 * label.
	 */
	private String getCommentGrade(int level) {

		String grade = "";
		if (level == 1) {
			grade = "非常糟糕";
		} else if (level == 2) {
			grade = "有点失望";
		} else if (level == 3) {
			grade = "感觉一般";
		} else if (level == 4) {
			grade = "比较满意";
		} else if (level == 5) {
			grade = "近乎完美";
		}
		return grade;
	}
}
