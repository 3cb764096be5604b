package com.tordevia.xiangyangtravel.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * A notice from the server, stored by ORMLite under the server's id; city 0 is for all cities.
 * flag tells read from unread; content is fetched when the notice is first opened.
 */
public class NoticeEntity implements Serializable {
	@DatabaseField(id = true)
	public Integer id;
	@DatabaseField
	public Integer city;
	@DatabaseField
	public String title;
	@DatabaseField
	public String contentSummary;
	@DatabaseField
	public String content;
	@DatabaseField
	public String time;
	@DatabaseField
	public Integer flag;

	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getCity() {
		return city;
	}
	public void setCity(Integer city) {
		this.city = city;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContentSummary() {
		return contentSummary;
	}
	public void setContentSummary(String contentSummary) {
		this.contentSummary = contentSummary;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public Integer getFlag() {
		return flag;
	}
	public void setFlag(Integer flag) {
		this.flag = flag;
	}
}
