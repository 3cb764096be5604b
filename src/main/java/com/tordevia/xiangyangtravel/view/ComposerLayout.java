package com.tordevia.xiangyangtravel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A round main button that, when tapped, fans its buttons out on an arc around it and folds them
 * back on the next tap. The fanned buttons have the ids 100, 101, ... in the order given to init.
 */
public class ComposerLayout extends RelativeLayout {

	/** The main button sits at the bottom centre and the buttons fan out above it. */
	public static final int CENTERBOTTOM = 1;

	private ImageView[] buttons = new ImageView[0];
	private boolean show;
	private int radius;
	private int duration;

	public ComposerLayout(Context context) {
		super(context);
	}

	public ComposerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void init(int[] buttonRes, int mainBackgroundRes, int mainIconRes, int align, int radius, int duration) {
		this.radius = radius;
		this.duration = duration;
		removeAllViews();
		buttons = new ImageView[buttonRes.length];
		for (int i = 0; i < buttonRes.length; i++) {
			ImageView button = new ImageView(getContext());
			button.setId(100 + i);
			button.setImageResource(buttonRes[i]);
			button.setVisibility(View.GONE);
			addView(button, bottomCentre());
			buttons[i] = button;
		}
		ImageView main = new ImageView(getContext());
		main.setBackgroundResource(mainBackgroundRes);
		main.setImageResource(mainIconRes);
		main.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (show) {
					collapse();
				} else {
					expand();
				}
			}
		});
		addView(main, bottomCentre());
	}

	private LayoutParams bottomCentre() {
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(ALIGN_PARENT_BOTTOM);
		params.addRule(CENTER_HORIZONTAL);
		return params;
	}

	public void setButtonsOnClickListener(OnClickListener listener) {
		for (ImageView button : buttons) {
			button.setOnClickListener(listener);
		}
	}

	public boolean isShow() {
		return show;
	}

	public void expand() {
		show = true;
		for (int i = 0; i < buttons.length; i++) {
			double angle = Math.PI * (i + 1) / (buttons.length + 1);
			buttons[i].setVisibility(View.VISIBLE);
			buttons[i].animate().translationX((float) (-radius * Math.cos(angle)))
					.translationY((float) (-radius * Math.sin(angle))).setDuration(duration);
		}
	}

	public void collapse() {
		show = false;
		for (ImageView button : buttons) {
			button.animate().translationX(0).translationY(0).setDuration(duration);
			button.setVisibility(View.GONE);
		}
	}
}
