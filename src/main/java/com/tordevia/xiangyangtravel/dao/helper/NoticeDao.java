/*
 * Stores notices through an ORMLite Dao and tracks read state in the flag column, 0 for unread and
 * 1 for read. The list query and the unread check cover only notices whose city is the current
 * city from AppUtil.getPreCityNo or the value 0; lookups by id ignore city. saveNotice marks each
 * new notice unread, updateNotice and setNoticeRead mark one read, and the list helpers loop over
 * these single-item methods. SQL errors are printed and give empty, null or false results.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.tordevia.xiangyangtravel.model.NoticeEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class NoticeDao {
	private final int READ = 1;
	private final int UNREAD = 0;
    /**
     * This city value is matched alongside the current city, so notices stored with 0 show up
     * whichever city is selected.
     */
    private final int ALLCITY = 0; 
	
	private DatabaseHelper helper;

	private Dao<NoticeEntity, Integer> dao;

	public NoticeDao() {
		try {
			helper = DatabaseHelper.getHelper();

			dao = helper.getDao(NoticeEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 保存公告
	 */
	public void saveNotice(NoticeEntity notice) {
		if (dao != null) {
			try {
			    // The flag is forced to unread before the insert. If a row with this id already
			    // exists, createIfNotExists leaves it unchanged, so a notice that was already read
			    // stays read.
			    notice.setFlag(UNREAD);
				dao.createIfNotExists(notice);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * 保存多条公告
	 */
	public void saveNotices(List<NoticeEntity> list) {
		for (NoticeEntity noticeEntity : list) {
			saveNotice(noticeEntity);
		}
	}

	/**
	 * 从数据库获取所有的公告
	 */
	public List<NoticeEntity> getAllNotice() {
		List<NoticeEntity> list = new ArrayList<NoticeEntity>();
		try {
			// false sorts by time descending, so the newest notice comes first.
			QueryBuilder<NoticeEntity, Integer> query = dao.queryBuilder().orderBy("time", false);
			Where<NoticeEntity, Integer> where = query.where();
			
			where.or(where.eq("city", Integer.valueOf(AppUtil.getPreCityNo())),where.eq("city", ALLCITY));
			list = where.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return list;
	}

	/**
	 * 根据id获取公告详细信息
	 */
	public NoticeEntity getNoticeById(int id) {
		if (dao != null) {
			try {
				NoticeEntity noticeEntity = dao.queryForId(id);
				return noticeEntity;
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 是否有未读通知标识
	 * 
	 * @return 有未读公告返回true，没有返回false
	 */
	public boolean haveUnRead() {
		
	    QueryBuilder<NoticeEntity, Integer> query = dao.queryBuilder();
	    Where<NoticeEntity, Integer> where = query.where();
		try {
		    where.or(where.eq("city", Integer.valueOf(AppUtil.getPreCityNo())),where.eq("city", ALLCITY))
		            .and()
                    .eq("flag", UNREAD);
            
			// The filter is (current city OR city 0) AND flag 0, so a single unread notice for
			// this city or for all cities makes this return true.
			if (!where.query().isEmpty()) {
				return true;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 判断该公告是否已阅读
	 */
	public boolean isRead(int noticeId) {
		NoticeEntity noticeEntity = getNoticeById(noticeId);
		if (noticeEntity != null && noticeEntity.getFlag() == READ) {
			return true;
		}

		return false;
	}

	public void updateNotice(int noticeId, String content) {
		if (dao != null) {
			try {
				NoticeEntity notice = getNoticeById(noticeId);
				if (notice == null) {
					return;
				}
				notice.setContent(content);
				// Saving new content also marks the notice read; an unknown id returns without
				// changing anything.
				notice.setFlag(READ);
				dao.update(notice);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	public void setNoticeRead(NoticeEntity notice) {
		try {
			notice.setFlag(READ);
			dao.update(notice);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 将多条公告设置为已读
	 */
	public void setAllNoticeRead(List<NoticeEntity> list){
		for (NoticeEntity noticeEntity : list) {
			setNoticeRead(noticeEntity);
		}
	}
	/**
	 * 根据noticeId删除指定公告
	 */
	public void deleteNotice(int noticeId) {
		try {
			dao.deleteById(noticeId);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 删除多条公告
	 */
	public void deleteAllNotice(List<NoticeEntity> list){
		for (NoticeEntity noticeEntity : list) {
			deleteNotice(noticeEntity.getId());
		}
	}
}
