package com.tordevia.xiangyangtravel.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.myworkframe.activity.WfBaseActivity;
import com.myworkframe.view.titlebar.WfTitleBar;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.fragment.HistoryFragment;
import com.tordevia.xiangyangtravel.fragment.StopLineFragment;

/**
 * Search for lines, stops and places. With an empty box it shows the search history, otherwise
 * the lines and stops matching the text. The "activity" extra names the caller: for
 * SearchBuslineActivity a stop is picked and returned, for BookReminderActivity a line; from
 * anywhere else the chosen line or stop opens.
 */
public class SearchActivity extends WfBaseActivity {

	private String come;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setWfContentView(R.layout.activity_search);
		come = String.valueOf(getIntent().getStringExtra("activity"));
		initTitle();
		EditText search = (EditText) findViewById(R.id.search_et);
		search.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				show(s.toString().trim());
			}
		});
		show("");
	}

	private void initTitle() {
		WfTitleBar titleBar = getWfTitleBar();
		titleBar.setTitleText("搜索");
		titleBar.setLogo(R.drawable.back_selector);
		titleBar.setTitleBarGravity(Gravity.CENTER, Gravity.CENTER);
		titleBar.setLogoOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		titleBar.setBackgroundResource(R.color.theme_title_color1);
		titleBar.clearRightView();
	}

	private void show(String key) {
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.search_content, key.isEmpty() ? new HistoryFragment(come, this)
						: new StopLineFragment(key, come, this))
				.commitNow();
	}
}
