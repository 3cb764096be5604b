/*
 * Manages saved lines for the current city, one entry per line number and direction.
 * saveLineCollect stamps city, time and count, then uses getLineCollectByNo to choose insert or
 * update, and getLineNum reads the stored count through the same lookup. getLineCollect loads the
 * city's saved lines, newest first, into the static AppUtil.lineCollectList. removeAllLineCollect
 * deletes the rows in that list, so the list must be loaded first.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.tordevia.xiangyangtravel.model.LineCollectEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.TimeUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class LineCollectDao {
	private DatabaseHelper helper;
	private Dao<LineCollectEntity, Integer> dao;

	@SuppressWarnings("unchecked")
	public LineCollectDao() {
		try {
			helper = DatabaseHelper.getHelper();
			dao = helper.getDao(LineCollectEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/* 保存线路收藏 */
	public void saveLineCollect(LineCollectEntity lineCollect,Integer count) {
		if (dao != null) {
			try {
				lineCollect.setCityNo(AppUtil.getPreCityNo());
				lineCollect.setUpdateTime(TimeUtils.getCurrentTimeInString());
				lineCollect.setCount(count);
				if (getLineCollectByNo(lineCollect.getLineNo(), lineCollect.getUpDown()).isEmpty()) {
					dao.createIfNotExists(lineCollect);
				}
				else
				{
					dao.update(lineCollect);
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	public List<LineCollectEntity> getLineCollectByNo(int no,int updown) {
		// Stays empty, never null, when dao is missing or the query fails.
		List<LineCollectEntity> result = new ArrayList<LineCollectEntity>();
		if (dao != null) {
			try {
				result = dao.queryBuilder()
						.where().eq("cityNo",  AppUtil.getPreCityNo())
							.and().eq("lineNo", no)
							.and().eq("upDown", updown)
							.query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/* 获取线路收藏列表 */
	public void getLineCollect() {
		AppUtil.lineCollectList.clear();
		if (dao != null) {
			try {
				AppUtil.lineCollectList = dao.queryBuilder().orderBy("updateTime", false).where().eq("cityNo", AppUtil.getPreCityNo()).query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/* 获取线路收藏Count */
	public Integer getLineNum(Integer lineNo,Integer upDown) {
		Integer count = 0;
		List<LineCollectEntity> lineList = getLineCollectByNo(lineNo, upDown);
		// For example, getLineNum(5, 1) with nothing saved for that pair in the current city
		// returns 0.
		if (!lineList.isEmpty()) {
			LineCollectEntity line = lineList.get(0);
			count = line.getCount();
		}
		return count;
	}

	/* 删除单条线路收藏记录 */
	public void removeLineCollect(int id) {
		if (dao != null) {
			try {
				dao.deleteById(id);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/* 删除所有线路收藏记录 */
	public void removeAllLineCollect() {
		if (dao != null) {
			try {
				dao.delete(AppUtil.lineCollectList);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

}
