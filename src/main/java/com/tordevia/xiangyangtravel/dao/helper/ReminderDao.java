/*
 * Manages reminder rows through an ORMLite Dao, with messageType telling kinds apart; the method
 * comments call 4 a boarding reservation and 2 an alighting one. getReminder is the core filter,
 * scoped to the current city from AppUtil.getPreCityNo. getUpReminder and getDownReminder wrap it
 * with a fixed type, and the exist methods turn those results into booleans. Reminders are
 * addressed either as entities or by uuid, and getAllUuid joins the current city's uuids into one
 * string. SQL errors are printed and become null, -1, an empty string or no change.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.tordevia.xiangyangtravel.model.ReminderEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ReminderDao {
	private DatabaseHelper helper;

	private Dao<ReminderEntity, Integer> dao;

	public ReminderDao() {
		try {
			helper = DatabaseHelper.getHelper();

			dao = helper.getDao(ReminderEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 保存提醒信息
	 */
	public void saveReminder(ReminderEntity reminder) {
		if (dao != null) {
			try {
				dao.createIfNotExists(reminder);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 从数据库获取所有的提醒信息
	 */
	public List<ReminderEntity> getAllReminder() {
		List<ReminderEntity> list;
		if (dao != null) {
			try {
				QueryBuilder<ReminderEntity, Integer> query = dao
						.queryBuilder();
				// Only the current city's reminders are returned; null means the Dao is missing or
				// the query failed, not that no reminders exist.
				Where<ReminderEntity, Integer> where = query.where();

				where.eq("cityNo", AppUtil.getPreCityNo());
				list = where.query();
				return list;
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 从数据库获取指定的提醒信息
	 */
	public List<ReminderEntity> getReminder(Integer lineNo, Integer updown,
			Integer type, String stopName) {
		// lineNo and updown are required, otherwise null comes back without a query. stopName is
		// always matched, and type narrows the result only when it is non-null.
		if (dao != null && lineNo != null && updown != null) {
			try {
				Where<ReminderEntity, Integer> where = dao.queryBuilder().where();

				where.eq("cityNo", AppUtil.getPreCityNo()).and()
						.eq("lineNo", lineNo).and().eq("upDown", updown).and()
						.eq("stopName", stopName);
				if (type != null) {
					where = where.and().eq("messageType", type);
				}
				return where.query();
			} catch (SQLException e) {
				e.printStackTrace();
			}

		}
		return null;
	}

	/**
	 * 获取上车预约信息
	 */
	public ReminderEntity getUpReminder(Integer lineNo, Integer updown,
			String stopName) {
		
			// Type 4 is the boarding reservation; only the first match is returned.
			List<ReminderEntity> list = getReminder(lineNo, updown, 4, stopName);
			if(list != null && !list.isEmpty()){
		    	return list.get(0);
			}
		return null;
	}

	/**
	 * 获取下车预约信息
	 */
	public ReminderEntity getDownReminder(Integer lineNo, Integer updown,
			String stopName) {
		// Type 2 is the alighting reservation; the first match or null is returned.
		List<ReminderEntity> list = getReminder(lineNo, updown,
				2, stopName);
		if(list != null && !list.isEmpty()){
			return list.get(0);
		}
		return null;
	}

	/**
	 * 是否存在上车预约
	 */
	public boolean existUpReminder(int lineNo, int updown, String stopName) {
		// The int arguments are boxed, so getReminder's null check never rejects them on this
		// path.
		if (getUpReminder(lineNo, updown, stopName) != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 是否存在下车预约
	 */
	public boolean existDownReminder(int lineNo, int updown, String stopName) {
		if (getDownReminder(lineNo, updown, stopName) != null) {
			return true;
		} else {
			return false;
		}
	}

	public void updateReminder(ReminderEntity reminder) {
		if (dao != null) {
			try {
				dao.update(reminder);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	public void updateReminderByUuid(String uuid, int reminderflag) {
		if (dao != null) {
			try {
				ReminderEntity reminder = new ReminderEntity();

				QueryBuilder<ReminderEntity, Integer> query = dao
						.queryBuilder();
				Where<ReminderEntity, Integer> where = query.where();
				where.eq("uuid", uuid);
				// The uuid match is not limited to the current city, and only the first matching
				// row gets the new flag; an unknown uuid changes nothing.
				List<ReminderEntity> list = where.query();
				if (list == null || list.isEmpty()) {
					return;
				}
				reminder = list.get(0);
				reminder.setFlag(reminderflag);
				dao.update(reminder);
			}  catch (SQLException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * 根据类型获取预约数量，查询失败返回-1
	 */
	public int getReminderCountByType(int type) {
        try {
			QueryBuilder<ReminderEntity, Integer> query = dao.queryBuilder();
			Where<ReminderEntity, Integer> where = query.where();
			where.eq("messageType", type);
			// The count is the size of the fetched list across all cities; -1 signals only a
			// SQLException.
			List<ReminderEntity> rl = where.query();
           return  rl.size();
		} catch (SQLException e) {
			e.printStackTrace();
			return -1;
		}
	}

	/**
	 * 根据类型和线路名获取预约数量，查询失败返回-1
	 */
	public int getReminderCountByTypeAndLineName(int type,String lineName) {
		try {
			QueryBuilder<ReminderEntity, Integer> query = dao.queryBuilder();
			Where<ReminderEntity, Integer> where = query.where();
			where.eq("messageType", type).and().eq("lineName", lineName);
			// Counts rows from every city whose type and lineName both match exactly.
			List<ReminderEntity> rl = where.query();
			return  rl.size();
		} catch (SQLException e) {
			e.printStackTrace();
			return -1;
		}
	}

	/**
	 * 获取第一条下车预约信息
	 */
	public ReminderEntity getDownReminderByType() {
		try {
			QueryBuilder<ReminderEntity, Integer> query = dao.queryBuilder();
			Where<ReminderEntity, Integer> where = query.where();
			where.eq("messageType", 2);
			// Returns the first type 2 reminder from any city or line, or null when there is none.
			List<ReminderEntity> rl = where.query();
            if(rl != null && !rl.isEmpty()){
            	return rl.get(0);
            }
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 删除指定提醒项
	 */
	public void deleteReminder(ReminderEntity reminder) {
		if (dao != null) {
			try {
				dao.delete(reminder);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * 根据uuid删除指定提醒项
	 */
	public void deleteReminderByUuid(String uuid) {
		if (dao != null) {
			try {
				// Deletes every row with this uuid in the current city in one call; rows in other
				// cities are kept.
				dao.delete(dao.queryBuilder().where().eq("cityNo", Integer.valueOf(AppUtil.getPreCityNo())).and().eq("uuid", uuid).query());
			} catch (SQLException e) {
				 e.printStackTrace();
			}
		}
	}
	/**
	 * 获取所有预约信息的UUID拼合
	 * 类型4的UUID以逗号拼接，类型3的UUID以下划线接在其后、彼此以逗号分隔
	 */
	public String getAllUuid() {
		String uuid = "";
		
		if(dao != null) {
		    try{
		    List<ReminderEntity> list = dao.queryBuilder()
		    .where().eq("cityNo", AppUtil.getPreCityNo())
		    .query();
		List<ReminderEntity> uplist = new ArrayList<ReminderEntity>();
		List<ReminderEntity> bookingList = new ArrayList<ReminderEntity>();
		// Splits the current city's reminders into type 4 and type 3 lists; other types are left
		// out of the result.
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getMessageType() == 4) {
				uplist.add(list.get(i));
			} else if (list.get(i).getMessageType() == 3) {
				bookingList.add(list.get(i));
			}
		}
		if (uplist != null && uplist.size() != 0) {
			for (int i = 0; i < uplist.size(); i++) {
				if (uuid.equals("")) {
					uuid = uplist.get(i).getUuid();
				} else {
					uuid += "," + uplist.get(i).getUuid();
				}
			}
		}
		// Type 3 uuids follow an underscore and are separated by commas. For type 4 uuids a and b
		// and type 3 uuids c and d the result is a,b_c,d; with no type 4 rows it starts with the
		// underscore, as in _c.
		if (bookingList != null && bookingList.size() != 0) {
			for (int i = 0; i < bookingList.size(); i++) {
				if (i == 0) {
					uuid += "_" + bookingList.get(i).getUuid();
				} else if(i != 0) {
					uuid += "," + bookingList.get(i).getUuid();
				}
			}
		}
		    } catch (SQLException e) {
            e.printStackTrace();
        }  
		}
		return uuid;
	}
}
