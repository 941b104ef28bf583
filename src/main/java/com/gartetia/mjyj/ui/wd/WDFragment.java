/*
 * Builds the user's profile tab: it fetches the account summary, fills the header, badges and
 * counters, and lets the artist and shop entries switch between four panels or open screens.
 * onActivityCreated marks the fragment ready, runs loadData, which requests data only when ready,
 * visible and holding a token, and then wires the fixed listeners in addKeyEvent. initData is the
 * single network path; loadData, pull-to-refresh and onResume all call it. Its success callback
 * stores the bean in mInfoBean, which the article entries read, and copies the artist and shop ids
 * into the static Constants fields. Within the four panels userLl, mjsLl, jnbzjLl and rzMjdLl,
 * every click handler here shows exactly one and hides the other three.
 */
package com.gartetia.mjyj.ui.wd;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.bean.MyInfoBean;
import com.gartetia.mjyj.databinding.FragmentWdBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.wd.mjd.BZJCouponActivity;
import com.gartetia.mjyj.ui.wd.mjd.BZJPayActivity;
import com.gartetia.mjyj.ui.wd.mjd.MJDCertificationActivity;
import com.gartetia.mjyj.ui.wd.mjd.ManageActivity;
import com.gartetia.mjyj.ui.wd.mjd.ManageShopActivity;
import com.gartetia.mjyj.ui.wd.mjd.StoreOrderActivity;
import com.gartetia.mjyj.ui.wd.mjs.MJSCertificationActivity;
import com.gartetia.mjyj.ui.wd.mjs.MjsJoinShopActivity;
import com.gartetia.mjyj.ui.wd.mjs.MjsOrderActivity;
import com.gartetia.mjyj.ui.wd.mjs.MjsStyleActivity;
import com.gartetia.mjyj.ui.wd.user.BalanceActivity;
import com.gartetia.mjyj.ui.wd.user.CouponActivity;
import com.gartetia.mjyj.ui.wd.user.MyAttentionActivity;
import com.gartetia.mjyj.ui.wd.user.MyFansActivity;
import com.gartetia.mjyj.ui.wd.user.UserInfoActivity;
import com.gartetia.mjyj.ui.wd.user.UserOrderActivity;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的
 */
public class WDFragment extends BaseFragment<FragmentWdBinding> {
    /**
     * Set to true only in onActivityCreated, so any loadData call before that point does nothing.
     */
    private boolean isPrepair = false;
    /**
     * Last non-null response from initData; it stays null until the first success, so the article
     * entries in addKeyEvent must check it before reading the ids.
     */
    private MyInfoBean mInfoBean;

    /**
     * Layout resource that the base class inflates into bindingView.
     */
    @Override
    public int setContent() {
        return R.layout.fragment_wd;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The binding is already usable here, and every step below touches bindingView.
        super.onActivityCreated(savedInstanceState);

        showLoading();
        // Must be set before loadData, or the first loadData call fails its readiness check and
        // nothing is requested.
        isPrepair = true;
        // Only pull-down refresh is used; its listener in addKeyEvent calls initData again.
        bindingView.refreshLayout.setEnableLoadMore(false);
        // The request is asynchronous, so showContentView runs at once without waiting for the
        // response; the views then fill in when onSuccess arrives.
        loadData();
        showContentView();
        // These listeners do not depend on the response, so they are attached once. The ones that
        // depend on status are set later, inside initData's callback.
        addKeyEvent();
    }

    /**
     * Requests data only when the fragment is ready, the inherited mIsVisible flag is true and the
     * token is not empty; otherwise the call does nothing.
     */
    @Override
    protected void loadData() {
        if (isPrepair && mIsVisible) {
            if (!Constants.token.equals("")) {
                initData();
            }
        }
    }

    /**
     * Fetches the summary with the current token and updates every dependent view in the success
     * callback. The token check is repeated here because onResume and the refresh listener call
     * this method directly, without going through loadData.
     */
    private void initData() {
        if (Constants.token.equals("")) {
            return;
        }
        // The request runs on the io scheduler and the callback on the main thread, which is
        // required because onSuccess changes views and attaches listeners.
        HttpClient.Builder.getMJYJServer().getInfoData(Constants.token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<MyInfoBean>(getActivity(), false) {
            @Override
            public void onSuccess(MyInfoBean myInfoBean) {
                if (myInfoBean != null) {
                    mInfoBean = myInfoBean;
                    // Center-cropped with no fade; if the load fails, the default head portrait
                    // icon is shown instead.
                    RequestOptions requestOptions = new RequestOptions().centerCrop().dontAnimate().skipMemoryCache(false).error(R.mipmap.icon_head_portrait);
                    // The avatar value from the bean is treated as a path and appended to a fixed
                    // host prefix, so it must be relative. A null avatar would simply be
                    // concatenated as text.
                    Glide.with(getActivity()).load("http://www.app-server.example:7777" + myInfoBean.getDetails().getUser_info().getUser_avator()).apply(requestOptions).into(bindingView.headCiv);

                    // Each of the three badges is shown only when its flag equals exactly 1; any
                    // other value hides it.
                    if (myInfoBean.getDetails().getNow_msg() == 1) {
                        bindingView.tzNum.setVisibility(View.VISIBLE);
                    } else {
                        bindingView.tzNum.setVisibility(View.GONE);
                    }

                    if (myInfoBean.getDetails().getNow_service() == 1) {
                        bindingView.service.setVisibility(View.VISIBLE);
                    } else {
                        bindingView.service.setVisibility(View.GONE);
                    }

                    if (myInfoBean.getDetails().getNow_comment() == 1) {
                        bindingView.comment.setVisibility(View.VISIBLE);
                    } else {
                        bindingView.comment.setVisibility(View.GONE);
                    }

                    bindingView.userNameTv.setText(myInfoBean.getDetails().getUser_info().getUser_nickname());
                    bindingView.collectTv.setText(String.valueOf(myInfoBean.getDetails().getCollect_count()));
                    bindingView.attentionTv.setText(String.valueOf(myInfoBean.getDetails().getFocus_count()));
                    // The fans counter is filled from the zanker count, not from a separate fans
                    // field.
                    bindingView.fansTv.setText(String.valueOf(myInfoBean.getDetails().getZanker_count()));
                    // Balance is shown after a fixed label prefix. The click listener is attached
                    // again on each successful load and replaces the earlier one.
                    bindingView.yeTv.setText("余额 : " + myInfoBean.getTotal_balance());
                    bindingView.yeTv.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            BarUtils.startActivity(getActivity(), BalanceActivity.class);
                        }
                    });

                    //美甲师
                    if (myInfoBean.getDetails().getArtist_status() == -1) {
                        // Artist status -1 offers certification, 1 unlocks the artist panel, and 0
                        // shows a pending toast. Any other value leaves the image, text and
                        // listener from the previous load unchanged.
                        bindingView.mjsImg.setImageResource(R.mipmap.wrz_mjs);
                        bindingView.mjsBg.setBackground(getResources().getDrawable(R.drawable.shape_wrz_mjs));
                        bindingView.mjsTv.setText("认证美甲师");
                        bindingView.mjsRl.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent();
                                // The type is passed as the String "1". The receiving screen must
                                // read it as a string extra, because an int read would not find
                                // it.
                                intent.putExtra("type", "1");
                                BarUtils.startActivityByIntentData(getActivity(), MJSCertificationActivity.class, intent);
                            }
                        });
                    } else if (myInfoBean.getDetails().getArtist_status() == 1) {
                        bindingView.mjsImg.setImageResource(R.mipmap.rz_mjs);
                        bindingView.mjsBg.setBackground(getResources().getDrawable(R.drawable.shape_rz_mjs));
                        // Written to the static Constants field, so the id outlives this fragment
                        // and stays set even if a later load reports another status.
                        Constants.artist_id = String.valueOf(myInfoBean.getArtist_id());
                        // Levels 1, 2 and 3 map to the three grade labels. Any other level leaves
                        // mjsTv with whatever text it had before.
                        if (myInfoBean.getDetails().getArtist_info() == 1) {
                            bindingView.mjsTv.setText("初级美甲师");
                        } else if (myInfoBean.getDetails().getArtist_info() == 2) {
                            bindingView.mjsTv.setText("中级美甲师");
                        } else if (myInfoBean.getDetails().getArtist_info() == 3) {
                            bindingView.mjsTv.setText("高级美甲师");
                        }

                        // Opens the artist panel by hiding the user, deposit and shop panels.
                        bindingView.mjsRl.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                bindingView.userLl.setVisibility(View.GONE);
                                bindingView.jnbzjLl.setVisibility(View.GONE);
                                bindingView.rzMjdLl.setVisibility(View.GONE);
                                bindingView.mjsLl.setVisibility(View.VISIBLE);
                            }
                        });
                        // Returns from the artist panel to the user panel.
                        bindingView.changeMjs.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                bindingView.userLl.setVisibility(View.VISIBLE);
                                bindingView.jnbzjLl.setVisibility(View.GONE);
                                bindingView.rzMjdLl.setVisibility(View.GONE);
                                bindingView.mjsLl.setVisibility(View.GONE);
                            }
                        });
                        bindingView.joinShopRl.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                BarUtils.startActivity(getActivity(), MjsJoinShopActivity.class);
                            }
                        });
                        bindingView.myMtmkRl.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                BarUtils.startActivity(getActivity(), MjsStyleActivity.class);
                            }
                        });
                        bindingView.mjsddRl.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                BarUtils.startActivity(getActivity(), MjsOrderActivity.class);
                            }
                        });
                    } else if (myInfoBean.getDetails().getArtist_status() == 0) {
                        bindingView.mjsImg.setImageResource(R.mipmap.wrz_mjs);
                        bindingView.mjsBg.setBackground(getResources().getDrawable(R.drawable.shape_wrz_mjs));
                        bindingView.mjsTv.setText("待审核");
                        bindingView.mjsRl.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                ToastUtil.showToast("正在审核中");
                            }
                        });
                    }

                    //美甲店
                    if (myInfoBean.getDetails().getShop_status() == -1) {
                        bindingView.mjdImg.setImageResource(R.mipmap.wrz_mjd);
                        bindingView.mjdTv.setText("认证美甲店");
                        bindingView.mjdRl.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                BarUtils.startActivity(getActivity(), MJDCertificationActivity.class);
                            }
                        });
                    } else if (myInfoBean.getDetails().getShop_status() == 1) {
                        // Shop status follows the same -1, 1, 0 scheme as the artist branch above.
                        // When the status is 1, what mjdRl opens depends on is_bail.
                        bindingView.mjdImg.setImageResource(R.mipmap.rz_mjd);
                        bindingView.mjdTv.setText("美甲店");
                        // Copied into the static Constants field, the same way artist_id is above.
                        Constants.shop_id = String.valueOf(myInfoBean.getShop_id());
                        // is_bail 0 makes mjdRl open the deposit panel with its coupon and payment
                        // entries; 1 makes it open the full shop panel. Any other value leaves
                        // mjdRl with its previous listener.
                        if (myInfoBean.getDetails().getUser_info().getIs_bail() == 0) {
                            bindingView.mjdRl.setOnClickListener(new PerfectClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    bindingView.userLl.setVisibility(View.GONE);
                                    bindingView.jnbzjLl.setVisibility(View.VISIBLE);
                                    bindingView.rzMjdLl.setVisibility(View.GONE);
                                    bindingView.mjsLl.setVisibility(View.GONE);
                                }
                            });
                            // Returns from the deposit panel to the user panel.
                            bindingView.changeJnbzj.setOnClickListener(new PerfectClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    bindingView.userLl.setVisibility(View.VISIBLE);
                                    bindingView.jnbzjLl.setVisibility(View.GONE);
                                    bindingView.rzMjdLl.setVisibility(View.GONE);
                                    bindingView.mjsLl.setVisibility(View.GONE);
                                }
                            });

                            bindingView.youhuiquanLl.setOnClickListener(new PerfectClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    BarUtils.startActivity(getActivity(), BZJCouponActivity.class);
                                }
                            });

                            bindingView.kuaijiezhifuLl.setOnClickListener(new PerfectClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    BarUtils.startActivity(getActivity(), BZJPayActivity.class);
                                }
                            });
                        } else if (myInfoBean.getDetails().getUser_info().getIs_bail() == 1) {
                            // When is_bail is 1, the shop panel with order and management entries
                            // replaces the deposit panel as mjdRl's target.
                            bindingView.mjdRl.setOnClickListener(new PerfectClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    bindingView.userLl.setVisibility(View.GONE);
                                    bindingView.jnbzjLl.setVisibility(View.GONE);
                                    bindingView.rzMjdLl.setVisibility(View.VISIBLE);
                                    bindingView.mjsLl.setVisibility(View.GONE);
                                }
                            });
                            // Returns from the shop panel to the user panel.
                            bindingView.changeMjd.setOnClickListener(new PerfectClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    bindingView.userLl.setVisibility(View.VISIBLE);
                                    bindingView.jnbzjLl.setVisibility(View.GONE);
                                    bindingView.rzMjdLl.setVisibility(View.GONE);
                                    bindingView.mjsLl.setVisibility(View.GONE);

                                }
                            });
                            bindingView.mjdddRl.setOnClickListener(new PerfectClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    Intent intent = new Intent();
                                    // StoreOrderActivity receives an int type: 4 here, and 1, 2
                                    // and 3 from the three order shortcuts below. The receiver
                                    // must read it as an int extra.
                                    intent.putExtra("type", 4);
                                    BarUtils.startActivityByIntentData(getActivity(), StoreOrderActivity.class, intent);
                                }
                            });

                            bindingView.gldpRl.setOnClickListener(new PerfectClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    BarUtils.startActivity(getActivity(), ManageShopActivity.class);
                                }
                            });
                            bindingView.hdglLl.setOnClickListener(new PerfectClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    BarUtils.startActivity(getActivity(), ManageActivity.class);
                                }
                            });
                            bindingView.mjdDfw.setOnClickListener(new PerfectClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    Intent intent = new Intent();
                                    intent.putExtra("type", 1);
                                    BarUtils.startActivityByIntentData(getActivity(), StoreOrderActivity.class, intent);
                                }
                            });

                            bindingView.mjdYfw.setOnClickListener(new PerfectClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    Intent intent = new Intent();
                                    intent.putExtra("type", 2);
                                    BarUtils.startActivityByIntentData(getActivity(), StoreOrderActivity.class, intent);
                                }
                            });
                            bindingView.mjdDpj.setOnClickListener(new PerfectClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    Intent intent = new Intent();
                                    intent.putExtra("type", 3);
                                    BarUtils.startActivityByIntentData(getActivity(), StoreOrderActivity.class, intent);
                                }
                            });
                        }
                    } else if (myInfoBean.getDetails().getShop_status() == 0) {
                        bindingView.mjdImg.setImageResource(R.mipmap.wrz_mjd);
                        bindingView.mjdTv.setText("待审核");
                        bindingView.mjdRl.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                ToastUtil.showToast("正在审核中");
                            }
                        });
                    }
                }
                // Runs after every success, even when the bean is null, so the refresh indicator
                // is always closed once a response arrives.
                bindingView.refreshLayout.finishRefresh();
            }
        });
    }

    private void showMJS() {

    }

    private void showMJD() {

    }

    private void showBZJ() {

    }

    /**
     * Wires listeners that do not depend on the response; onActivityCreated calls this once. The
     * two article entries read mInfoBean when clicked, so they use the data from the latest
     * successful load.
     */
    public void addKeyEvent() {

        bindingView.msgBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Hides the message badge before opening the messages screen; the badge reappears
                // only if a later load again returns a flag of 1.
                bindingView.tzNum.setVisibility(View.GONE);
                BarUtils.startActivity(getActivity(), MessageActivity.class);
            }
        });

        bindingView.settingBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(getActivity(), SettingActivity.class);
            }
        });

        bindingView.dpwzLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // info not loaded yet
                if (mInfoBean == null) {
                    return;
                }
                Intent intent = new Intent();
                // The shop id is turned into a String by concatenation, and type "2" is also a
                // String, so ArticleActivity must read both as string extras. For example, shop id
                // 15 is sent as "15".
                intent.putExtra("id", "" + mInfoBean.getShop_id());
                intent.putExtra("type", "2");
                BarUtils.startActivityByIntentData(getActivity(), ArticleActivity.class, intent);
            }
        });

        bindingView.mjswzLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // info not loaded yet
                if (mInfoBean == null) {
                    return;
                }
                Intent intent = new Intent();
                // Same extras as the shop entry above, but with the artist id and type "1".
                intent.putExtra("id", "" + mInfoBean.getArtist_id());
                intent.putExtra("type", "1");
                BarUtils.startActivityByIntentData(getActivity(), ArticleActivity.class, intent);
            }
        });

        bindingView.personInfo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(getActivity(), UserInfoActivity.class);
            }
        });

        // UserOrderActivity receives an int type: 3 here, 1 from userDfw and 2 from userDpj.
        bindingView.xfzddRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("type", 3);
                BarUtils.startActivityByIntentData(getActivity(), UserOrderActivity.class, intent);
            }
        });

        bindingView.userDfw.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("type", 1);
                BarUtils.startActivityByIntentData(getActivity(), UserOrderActivity.class, intent);
            }
        });

        bindingView.coupon.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(getActivity(), CouponActivity.class);
            }
        });

        bindingView.userDpj.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("type", 2);
                BarUtils.startActivityByIntentData(getActivity(), UserOrderActivity.class, intent);
            }
        });
        bindingView.collectRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(getActivity(), UserCollectActivity.class);
            }
        });
        bindingView.attentionRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(getActivity(), MyAttentionActivity.class);
            }
        });
        bindingView.fansRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(getActivity(), MyFansActivity.class);
            }
        });

        // initData is asynchronous, so finishRefresh(0) closes the indicator right away. onSuccess
        // calls finishRefresh again when the response arrives.
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
                bindingView.refreshLayout.finishRefresh(0);
            }
        });
        bindingView.scanLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(getActivity(), ScanActivity.class);
            }
        });
    }

    /**
     * Refetches on every resume, so returning from any screen opened here reloads the counters,
     * badges and status branches. initData's token check is the only guard on this path.
     */
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume and bypasses the visibility gate in loadData. The first resume
        // after onActivityCreated therefore requests the same data a second time.
        initData();
    }
}
