/*
 * Lists the notices held by NoticeDao; each row shows a read or unread icon, the title, the
 * publish date, and either the summary or the full content. loadData refills the list from the dao
 * and keeps itemIsOnClick, a map from row position to expanded flag, in step with the count. A tap
 * marks an unread notice as read and toggles its flag. A confirmed long press deletes the notice
 * and shifts the later flags down by one position. Marking as read and deleting both call
 * NoticeActivity.flush.
 */
package com.tordevia.xiangyangtravel.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.activity.setting.NoticeActivity;
import com.tordevia.xiangyangtravel.dao.helper.NoticeDao;
import com.tordevia.xiangyangtravel.model.NoticeEntity;
import com.tordevia.xiangyangtravel.utils.DoubleClickUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoticeAdapter extends BaseAdapter {
    private List<NoticeEntity> mList = new ArrayList<>();
    private NoticeDao dao = new NoticeDao();
    /**
     * Expanded flag per row position; the keys are expected to run from 0 to count-1, and the
     * delete handler's shift depends on that.
     */
    private HashMap<Integer, Boolean> itemIsOnClick = new HashMap<>();
    private NoticeActivity mContext;

    public NoticeAdapter(NoticeActivity mContext) {
        super();
        this.mContext = mContext;
    }

    /**
     * Replaces the list with all notices from the dao. The flags are cleared when there are no
     * notices. When the count grows, false is put from key oldSize onward; for example, old 2 and
     * new 5 put keys 2 to 4. When the count shrinks or stays the same, the flags are kept.
     */
    public void loadData() {
        int oldSize = mList.size();
        mList.clear();
        mList = dao.getAllNotice();
        int newSize = mList.size();
        if (newSize == 0) {
            itemIsOnClick.clear();
        } else if (oldSize == 0 || oldSize < newSize) {
            for (int i = oldSize; i < newSize; i++) {
                itemIsOnClick.put(i, false);
            }
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A new row is inflated on every call and the recycled view is not reused, so the
        // listeners below always bind to fresh views.
        view = LayoutInflater.from(mContext).inflate(R.layout.notice_item, null);
        if (view != null) {
            ImageView iv = (ImageView) view.findViewById(R.id.notice_image);
            TextView titleView = (TextView) view.findViewById(R.id.noticetitle);

            TextView timeView = (TextView) view.findViewById(R.id.noticetime);
            View layout = view.findViewById(R.id.notice_layout);
            final TextView summaryView = (TextView) view.findViewById(R.id.contentSummary);
            final ImageView iv_down = (ImageView) view.findViewById(R.id.notice_open_image);
            final NoticeEntity noticeBean = mList.get(position);
            // A flag of 1 means read; any other value shows the unread icon.
            if (noticeBean.getFlag() == 1) {
                iv.setImageResource(R.drawable.readed);
            } else {
                iv.setImageResource(R.drawable.unread);

            }
            titleView.setText(noticeBean.getTitle());
            // Only the first ten characters of the time are shown, so the time string must be at
            // least ten characters long or substring throws.
            timeView.setText("发布时间：" + noticeBean.getTime().substring(0, 10));
            summaryView.setText(noticeBean.getContentSummary());

            // get returns null for a position without a flag, and unboxing that null would throw,
            // so loadData must have filled the flags before the list binds.
            if (itemIsOnClick.get(position)) {
                summaryView.setText(noticeBean.getContent());
                iv_down.setImageResource(R.drawable.icon_up);
            } else {
                summaryView.setText(noticeBean.getContentSummary());
                iv_down.setImageResource(R.drawable.icon_down);
            }
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only notices with flag 0 are written back as read, after which flush is
                    // called.
                    if (noticeBean.getFlag() == 0) {
                        dao.setNoticeRead(noticeBean);
                        mContext.flush();
                    }

                    // The toggle updates the views and the flag directly, without a rebind, so
                    // only this row changes.
                    if (itemIsOnClick.get(position)) {
                        summaryView.setText(noticeBean.getContentSummary());
                        iv_down.setImageResource(R.drawable.icon_down);
                        itemIsOnClick.put(position, false);
                    } else {
                        summaryView.setText(noticeBean.getContent());
                        iv_down.setImageResource(R.drawable.icon_up);
                        itemIsOnClick.put(position, true);
                    }
                }

            });

            layout.setOnLongClickListener((new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext(), 5);
                    builder.setTitle("提醒");
                    builder.setMessage("是否确认删除该公告？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            // When isFastDoubleClick reports a fast repeat, nothing is deleted.
                            if (!DoubleClickUtil.isFastDoubleClick()) {
                                dao.deleteNotice(noticeBean.getId());
                                // 删除后将后面各项的展开状态前移
                                for (int i = position; i < itemIsOnClick.size(); i++) {
                                    // Each flag takes the next one's value and the last key is
                                    // removed. Example: with flags {0:false, 1:true, 2:false},
                                    // deleting position 0 gives key 0 true and key 1 false, then
                                    // removes key 2, leaving {0:true, 1:false}.
                                    if (i == (itemIsOnClick.size() - 1)) {
                                        itemIsOnClick.remove(i);
                                    } else {
                                        itemIsOnClick.put(i, itemIsOnClick.get(i + 1));
                                    }

                                }
                                mContext.flush();
                            }

                        }
                    });
                    // The negative button's listener is empty, so choosing it only closes the
                    // dialog.
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    AlertDialog opinionsDialog = builder.create();
                    opinionsDialog.show();

                    // Returning true consumes the long press, so the row's click listener does not
                    // also toggle it.
                    return true;
                }
            }));
        }
        return view;
    }

}
