/*
 * Wraps an ORMLite Dao for AdvertEntity, taken from the shared DatabaseHelper, with lookup,
 * flag-update and delete helpers. Queries start from an empty list and keep it when the Dao is
 * missing or a SQLException occurs. The update and remove methods reuse those queries: they fetch
 * the matching rows first, then update or delete those objects.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.tordevia.xiangyangtravel.model.AdvertEntity;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class AdvertsDao {

	private DatabaseHelper helper;
	private Dao<AdvertEntity, Integer> dao;

	/**
	 * If getDao throws, the error is printed and dao stays null, which most methods check before
	 * use.
	 */
	public AdvertsDao() {
		try {
			helper = DatabaseHelper.getHelper();
			dao = helper.getDao(AdvertEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/** 保存广告消息 **/
	public void saveAdvert(AdvertEntity busStop) {
		try {
				// ORMLite inserts only when no row with the same id exists; otherwise the stored
				// row is left as it is.
				dao.createIfNotExists(busStop);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/** 查询广告消息 **/
	public List<AdvertEntity> getAdvertByNo(Integer advertNo) {
		List<AdvertEntity> result = new ArrayList<AdvertEntity>();
		if (dao != null) {
			try {
				// Matches the advertNo column, so several rows can come back.
				result = dao.queryBuilder().where().eq("advertNo", advertNo).query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return result;
	}
	
	/** 查询一条广告消息 **/
	public List<AdvertEntity> getOneAdvertByNo(Integer advertNo) {
		List<AdvertEntity> result = new ArrayList<AdvertEntity>();
		if (dao != null) {
			try {
				// Same query as getAdvertByNo; updateFlag uses only element 0 of its result.
				result = dao.queryBuilder().where().eq("advertNo", advertNo).query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	/** 按类别查询广告消息 **/
	public List<AdvertEntity> getAdvertByType(Integer advertType) {
		List<AdvertEntity> result = new ArrayList<AdvertEntity>();
		if (dao != null) {
			try {
				result = dao.queryBuilder().where().eq("advertType", advertType).query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return result;
	}
	
	/** 按flag查询广告消息 **/
	public List<AdvertEntity> getAdvertByFlag(Integer flag) {
		List<AdvertEntity> result = new ArrayList<AdvertEntity>();
		if (dao != null) {
			try {
				result = dao.queryBuilder().where().eq("flag", flag).query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return result;
	}
	
	/** 按类别和flag查询广告消息 **/
	public List<AdvertEntity> getAdvertByTypeAndFlag(Integer advertType,Integer flag) {
		List<AdvertEntity> result = new ArrayList<AdvertEntity>();
		if (dao != null) {
			try {
				// Both conditions must hold, e.g. type 2 and flag 1 returns only rows having both
				// values.
				result = dao.queryBuilder().where().eq("advertType", advertType).and().eq("flag", flag).query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return result;
	}
	
	/** 根据广告编号更新flag字段信息 **/
	public void updateFlag(Integer advertNo,Integer flag) {
		if(dao!=null){
			try {
				// With no match nothing is written; otherwise only the first row with this number
				// changes.
				List<AdvertEntity> advert = getOneAdvertByNo(advertNo);
				if (advert.isEmpty()) {
					return;
				}
				advert.get(0).setFlag(flag);
				dao.update(advert.get(0));
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	/**更新所有广告中的flag字段信息**/
	public void updateAllFlag(Integer flag){
		if(dao!=null){
			try {
				List<AdvertEntity> advert_list = getAllAdvert();
				// A null list is treated as size 0, so nothing is updated.
				int size = advert_list == null ? 0 : advert_list.size();
				if (size != 0) {
					for (int i = 0; i < size; i++) {
						advert_list.get(i).setFlag(flag);
						// One update call per row; a SQLException leaves the loop, so rows already
						// updated stay changed and later ones keep their old flag.
						dao.update(advert_list.get(i));
					}
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/** 查询所有广告 **/
	public List<AdvertEntity> getAllAdvert() {
		List<AdvertEntity> result = new ArrayList<AdvertEntity>();
		if (dao != null) {
			try {
				result = dao.queryBuilder().query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	public void removeAdvert(Integer advertNo) {
		if (dao != null) {
			try {
				// Deletes the rows the query found; if none matched the collection is empty.
				dao.delete(getAdvertByNo(advertNo));
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	public void removeAllAdverts() {
		if (dao != null) {
			try {
				// Loads every advert and deletes them as one collection.
				dao.delete(getAllAdvert());
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

}
