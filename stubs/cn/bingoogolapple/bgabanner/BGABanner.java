// Stand-in for BGABanner (cn.bingoogolapple.bgabanner.BGABanner): a ViewPager over the given page
// views, with a page-turn effect.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Shows the given views as pages of a plain ViewPager and offers only the Accordion page effect;
 * any other effect clears the transformer, unlike BGABanner, which can also loop and autoplay its
 * pages.
 */
public class BGABanner extends ViewPager {
    public BGABanner(Context context) {
        super(context);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViews(final List<View> views) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = views.get(position);
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setTransitionEffect(TransitionEffect effect) {
        if (effect == TransitionEffect.Accordion) {
            // Pages fold in and out from their outer edges.
            setPageTransformer(true, (page, position) -> {
                if (position < -1 || position > 1) {
                    page.setScaleX(1f);
                } else if (position <= 0) {
                    page.setPivotX(page.getWidth());
                    page.setScaleX(1f + position);
                } else {
                    page.setPivotX(0);
                    page.setScaleX(1f - position);
                }
            });
        } else {
            setPageTransformer(false, null);
        }
    }

    public enum TransitionEffect {
        Default, Accordion
    }
}
