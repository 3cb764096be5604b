/*
 * Serializable container for four lists of search results: start, end and zhida lists of
 * SearchBuslineEntity, plus transit entries held as untyped string-keyed maps. Setters store the
 * given list reference itself, so later changes made by the caller show through the getters.
 */
package com.tordevia.xiangyangtravel.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class SearchBuslineTransitEntity implements Serializable{


	private static final long serialVersionUID = 4149703433914786868L;
	private List<SearchBuslineEntity> start_map_list;
	/**
	 * Map values are Object, so readers must cast them, and serializing this object fails if any
	 * value is not Serializable.
	 */
	private List<HashMap<String, Object>> transit_map_list;
	private List<SearchBuslineEntity> end_map_list;
	private List<SearchBuslineEntity> zhida_map_list;
	public List<SearchBuslineEntity> getStart_map_list() {
		return start_map_list;
	}
	public void setStart_map_list(List<SearchBuslineEntity> start_map_list) {
		this.start_map_list = start_map_list;
	}
	public List<HashMap<String, Object>> getTransit_map_list() {
		return transit_map_list;
	}
	public void setTransit_map_list(
			List<HashMap<String, Object>> transit_map_list) {
		this.transit_map_list = transit_map_list;
	}
	public List<SearchBuslineEntity> getEnd_map_list() {
		return end_map_list;
	}
	public void setEnd_map_list(List<SearchBuslineEntity> end_map_list) {
		this.end_map_list = end_map_list;
	}
	public List<SearchBuslineEntity> getZhida_map_list() {
		return zhida_map_list;
	}
	public void setZhida_map_list(List<SearchBuslineEntity> zhida_map_list) {
		this.zhida_map_list = zhida_map_list;
	}
}
