/*
 * Wraps an ORMLite Dao for AdvertToEntity, obtained from the shared DatabaseHelper, offering
 * lookup by number, type and flag, flag updates and deletes. Every query begins with an empty list
 * that is returned unchanged if the Dao is null or the query throws SQLException. Updates and
 * removals first run one of those queries, then write or delete the returned objects.
 */
package com.tordevia.xiangyangtravel.dao.helper;

import com.j256.ormlite.dao.Dao;
import com.tordevia.xiangyangtravel.model.AdvertToEntity;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class AdvertsToDao {

	private DatabaseHelper helper;
	private Dao<AdvertToEntity, Integer> dao;

	/**
	 * A failure in getDao is printed and leaves dao null; most methods test for null before using
	 * it.
	 */
	public AdvertsToDao() {
		try {
			helper = DatabaseHelper.getHelper();
			dao = helper.getDao(AdvertToEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/** 保存广告消息 **/
	public void saveAdvert(AdvertToEntity busStop) {
		try {
				// createIfNotExists adds the row only if its id is not already stored, so saving
				// an existing advert changes nothing.
				dao.createIfNotExists(busStop);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/** 查询转产业广告消息 **/
	public List<AdvertToEntity> getAdvertByNo(Integer advertNo) {
		List<AdvertToEntity> result = new ArrayList<AdvertToEntity>();
		if (dao != null) {
			try {
				// Every row with this advertNo is returned, not just one.
				result = dao.queryBuilder().where().eq("advertNo", advertNo).query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	/** 按类别查询转产业广告消息 **/
	public List<AdvertToEntity> getAdvertByType(Integer advertType) {
		List<AdvertToEntity> result = new ArrayList<AdvertToEntity>();
		if (dao != null) {
			try {
				result = dao.queryBuilder().where().eq("advertType", advertType).query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return result;
	}
	
	/** 按类别和flag查询转产业广告消息 **/
	public List<AdvertToEntity> getAdvertByTypeAndFlag(Integer advertType,Integer flag) {
		List<AdvertToEntity> result = new ArrayList<AdvertToEntity>();
		if (dao != null) {
			try {
				// The two filters are joined with AND, e.g. type 3 and flag 0 yields rows matching
				// both.
				result = dao.queryBuilder().where().eq("advertType", advertType).and().eq("flag", flag).query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return result;
	}
	
	/** 查询一条转产业广告消息 **/
	public List<AdvertToEntity> getOneAdvertByNo(Integer advertNo) {
		List<AdvertToEntity> result = new ArrayList<AdvertToEntity>();
		if (dao != null) {
			try {
				// Identical query to getAdvertByNo; callers such as updateFlag read only the first
				// element.
				result = dao.queryBuilder().where().eq("advertNo", advertNo).query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return result;
	}
	
	/** 根据转产业广告编号更新flag字段信息 **/
	public void updateFlag(Integer advertNo,Integer flag) {
		if(dao!=null){
			try {
				List<AdvertToEntity> advert = getOneAdvertByNo(advertNo);
				// No matching advert means no write; otherwise only the first match has its flag
				// set and is updated.
				if (advert.isEmpty()) { return; }
				advert.get(0).setFlag(flag);
				dao.update(advert.get(0));
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	/**更新所有转产业广告中的flag字段信息**/
	public void updateAllFlag(Integer flag){
		if(dao!=null){
			try {
				List<AdvertToEntity> advert_list = getAllAdvert();
				// Null is counted as zero rows, so the loop is skipped.
				int size = advert_list == null ? 0 : advert_list.size();
				if (size != 0) {
					for (int i = 0; i < size; i++) {
						advert_list.get(i).setFlag(flag);
						// Each row is updated separately; a SQLException jumps to the catch,
						// leaving earlier rows changed and the rest untouched.
						dao.update(advert_list.get(i));
					}
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/** 按flag查询 转产业广告消息 **/
	public List<AdvertToEntity> getAdvertByFlag(Integer flag) {
		List<AdvertToEntity> result = new ArrayList<AdvertToEntity>();
		if (dao != null) {
			try {
				// Filters only on flag, across all types.
				result = dao.queryBuilder().where().eq("flag", flag).query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	/** 查询所有转产业广告 **/
	public List<AdvertToEntity> getAllAdvert() {
		List<AdvertToEntity> result = new ArrayList<AdvertToEntity>();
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
				// Removes exactly the rows found for this number; no match deletes an empty
				// collection.
				dao.delete(getAdvertByNo(advertNo));
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	public void removeAllAdverts() {
		if (dao != null) {
			try {
				// All rows are fetched, then deleted together as one collection.
				dao.delete(getAllAdvert());
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

}
