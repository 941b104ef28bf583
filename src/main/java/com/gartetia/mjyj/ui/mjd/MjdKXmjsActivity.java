/*
 * Shows a grid of idle artists handed over by the caller as a serializable "list" extra. Tapping
 * one opens that artist's page with its id as the "artist_id" extra and closes this screen, so
 * going back skips it.
 */
package com.gartetia.mjyj.ui.mjd;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MjdKXAdapter;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.MjdDeailBean;
import com.gartetia.mjyj.databinding.ActivityMjdKxmjsBinding;
import com.gartetia.mjyj.ui.mjs.MjsPrincipalActivity;
import com.gartetia.mjyj.utils.PerfectClickListener;

import java.util.List;

public class MjdKXmjsActivity extends BaseActivity<ActivityMjdKxmjsBinding> {

    private List<MjdDeailBean.ArtistStatus> list;
    private MjdKXAdapter mjdKXAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjd_kxmjs);

        setTitle("空闲美甲师");
        showLoading();

        // The extra is cast unchecked; the adapter and the click handler both index this same
        // list, so a grid position maps directly to its artist.
        list= (List<MjdDeailBean.ArtistStatus>) getIntent().getSerializableExtra("list");
        Log.e("TAG", "onCreate: "+list.toString() );
        mjdKXAdapter=new MjdKXAdapter(list,this,1);
        bindingView.myGridview.setAdapter(mjdKXAdapter);

        showContentView();

        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.myGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(MjdKXmjsActivity.this, MjsPrincipalActivity.class);
                    // The id is turned into a String by concatenation because the artist page
                    // reads it as a string extra.
                    intent.putExtra("artist_id",""+list.get(position).getId());
                startActivity(intent);
                // Finishing after the start removes this screen from the back stack.
                finish();
            }
        });

    }
}
