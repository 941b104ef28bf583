// Stand-in for CityPicker 2.0.x's dialog (com.zaaach:citypicker, not served here), built in code:
// the located city (tapped without one, it asks to locate again), hot cities, then all the cities
// of a small list it holds. Tapping a city reports it to the OnPickListener and closes.
package com.zaaach.citypicker;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zaaach.citypicker.model.City;

import java.util.ArrayList;
import java.util.List;

public class CityPickerDialogFragment extends DialogFragment {

    /**
     * This fixed list of eighteen cities takes the place of the library's full city database.
     * There is no search box and no letter index.
     */
    private static final String[][] CITIES = {
            {"北京市", "北京市", "110100"}, {"上海市", "上海市", "310100"}, {"广州市", "广东省", "440100"},
            {"深圳市", "广东省", "440300"}, {"杭州市", "浙江省", "330100"}, {"成都市", "四川省", "510100"},
            {"武汉市", "湖北省", "420100"}, {"西安市", "陕西省", "610100"}, {"南京市", "江苏省", "320100"},
            {"重庆市", "重庆市", "500100"}, {"天津市", "天津市", "120100"}, {"苏州市", "江苏省", "320500"},
            {"长沙市", "湖南省", "430100"}, {"郑州市", "河南省", "410100"}, {"沈阳市", "辽宁省", "210100"},
            {"青岛市", "山东省", "370200"}, {"厦门市", "福建省", "350200"}, {"昆明市", "云南省", "530100"}};
    /**
     * The hot cities are simply the first eight entries of the list, and nothing lets a caller set
     * them as the library's setHotCities does.
     */
    private static final int HOT = 8;

    private TextView locatedRow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final List<City> cities = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String[] c : CITIES) {
            cities.add(new City(c[0], c[1], c[2]));
            names.add(c[0]);
        }
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getActivity());
        TextView cancel = text("取消", 16);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bar.addView(cancel);
        TextView title = text("选择城市", 17);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout header = new LinearLayout(getActivity());
        header.setOrientation(LinearLayout.VERTICAL);
        header.addView(label("当前定位城市"));
        locatedRow = text("", 16);
        locatedRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityPicker picker = CityPicker.getInstance();
                if (picker.located == null) {
                    if (picker.listener != null) {
                        picker.listener.onLocate();
                    }
                } else {
                    pick(0, picker.located);
                }
            }
        });
        header.addView(locatedRow);
        showLocated();
        header.addView(label("热门城市"));
        LinearLayout row = null;
        for (int i = 0; i < HOT; i++) {
            if (i % 4 == 0) {
                row = new LinearLayout(getActivity());
                header.addView(row);
            }
            final int position = i;
            TextView hot = text(CITIES[i][0], 15);
            hot.setGravity(Gravity.CENTER);
            hot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(position, cities.get(position));
                }
            });
            row.addView(hot, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        header.addView(label("全部城市"));

        final ListView list = new ListView(getActivity());
        list.addHeaderView(header, null, false);
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = position - list.getHeaderViewsCount();
                pick(index, cities.get(index));
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (CityPicker.getInstance().animation && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
        }
    }

    @Override
    public void onDestroyView() {
        if (CityPicker.getInstance().dialog == this) {
            CityPicker.getInstance().dialog = null;
        }
        super.onDestroyView();
    }

    void showLocated() {
        if (locatedRow != null) {
            City located = CityPicker.getInstance().located;
            locatedRow.setText(located == null ? "未定位，点击重新定位" : located.getName());
        }
    }

    private void pick(int position, City city) {
        if (CityPicker.getInstance().listener != null) {
            CityPicker.getInstance().listener.onPick(position, city);
        }
        dismiss();
    }

    private TextView text(String s, int size) {
        TextView t = new TextView(getActivity());
        t.setText(s);
        t.setTextSize(size);
        t.setTextColor(0xFF333333);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    private TextView label(String s) {
        TextView t = text(s, 13);
        t.setTextColor(0xFF999999);
        t.setBackgroundColor(0xFFF2F2F2);
        return t;
    }
}
