/*
 * Sends reminder changes to a backend over a MINA text-line socket and mirrors each accepted
 * change in the local ReminderDao. Adds, deletes and updates of message type 3 or 4 turn the
 * entity into JSON and pass it to getRequest, which opens a new session through initSession,
 * writes one message, waits for one reply and then disposes the connector. Any reply other than
 * "false" counts as success. The local store is then changed, and adds and deletes also send an
 * ADD_DELETE_REMINDER broadcast. Exceptions are caught and reported as a false return.
 */
package com.tordevia.xiangyangtravel.network;

import android.content.Intent;

import com.tordevia.xiangyangtravel.dao.helper.ReminderDao;
import com.tordevia.xiangyangtravel.model.ReminderEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.JsonUtils;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import org.apache.mina.common.IoSession;
import org.apache.mina.common.ReadFuture;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.LineDelimiter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;
import org.apache.mina.transport.socket.SocketConnector;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.json.JSONObject;

public class MinaService {

	private ReminderDao dao = new ReminderDao();

	/**
	 * 
	 * 
	 * @Title: initSession
	 * 
	 * @Description: 初始化会话
	 * 
	 * @return IoSession
	 */
	private IoSession initSession() {
		System.setProperty("java.net.preferIPv6Addresses", "false"); // 不优先使用 IPv6
		SocketConnector connector = new NioSocketConnector();
		// Messages are UTF-8 text ended by a NUL character in both directions; the text-line
		// encoder writes a JSONObject as its toString form.
		connector.getFilterChain().addLast(
				"codec",
				new ProtocolCodecFilter(new TextLineCodecFactory(Charset
						.forName("UTF-8"), LineDelimiter.NUL,
						LineDelimiter.NUL)));
		// Without read operations enabled, session.read() in getRequest would not be usable.
		connector.getSessionConfig().setUseReadOperation(true);
		// With the backend.url setting, reminders go to that host on the port after its own.
		URI backend = System.getProperty("backend.url") == null ? null : URI.create(System.getProperty("backend.url"));
		IoSession session;
		try {
			session = connector
					.connect(backend == null ? new InetSocketAddress("203.0.113.10",
							AppUtil.MINA_PORT) : new InetSocketAddress(backend.getHost(), backend.getPort() + 1)).awaitUninterruptibly().getSession();
		} catch (RuntimeException e) {
			connector.dispose();
			throw e;
		}
		return session;
	}

	/**
	 * 
	 * 
	 * @Title: getRequest
	 * 
	 * @Description: 发送消息并等待服务端响应
	 * 
	 * @param message
	 * @return String
	 */
	private String getRequest(Object message) {
		String r = null;
		IoSession session = initSession();
		session.write(message).awaitUninterruptibly();
		ReadFuture readFuture = session.read();
		// After 30 seconds without a reply, r stays null.
		if (readFuture.awaitUninterruptibly(30 * 1000, TimeUnit.MILLISECONDS)) {
			r = (String) readFuture.getMessage();
		}
		// Each request owns its own connector, so closing the session and disposing its service
		// releases everything initSession created.
		session.close(true);
		session.getService().dispose();
		return r;
	}

	public boolean addReminder(ReminderEntity reminder) {
		boolean flag = false;
		try {
			JSONObject jsonObject = JsonUtils
					.coverModelToJSONObject(reminder);
			String deviceID = AppUtil.CONTEXT.getSharedPreferences(
					"ReminderPushService", 0).getString("deviceID", "");
			// The device ID comes from the ReminderPushService preferences and is empty when none
			// is stored.
			jsonObject.put("equipment", "xycx/" + deviceID);
			jsonObject.put("equipmentType", 2);
			String result = getRequest(jsonObject);
			// A null result after a timeout throws here inside the try, so the method returns
			// false and nothing is saved.
			if (!result.equalsIgnoreCase("false")) {
				JSONObject jsonObject2 = new JSONObject(result);
				// The reply must be a JSON object with a uuid field; otherwise the JSONException
				// is caught and the reminder is not saved locally.
				String uuid = jsonObject2.getString("uuid");
				reminder.setUuid(uuid);// 设置uuid
				dao.saveReminder(reminder);// 保存记录
				// 发送广播更新reminder列表
				Intent intent = new Intent();
				intent.setAction("ADD_DELETE_REMINDER");
				AppUtil.CONTEXT.sendBroadcast(intent);
				flag = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	// 删除定时提醒
	public boolean deleteReminder(ReminderEntity reminder) {
		try {
			JSONObject jsonObject = JsonUtils
					.coverModelToJSONObject(reminder);
			// The delete request is the same entity JSON, with flag set to 3.
			jsonObject.put("flag", 3);
			String result = getRequest(jsonObject);
			if (!result.equalsIgnoreCase("false")) {
				dao.deleteReminder(reminder);
				// 发送广播更新reminder列表
				Intent intent = new Intent();
				intent.setAction("ADD_DELETE_REMINDER");
				AppUtil.CONTEXT.sendBroadcast(intent);
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	// 更新定时提醒
	public boolean updateReminder(ReminderEntity reminder) {
		try {
			// Only message types 3 and 4 are sent to the server. Other types are updated locally
			// only and return true unless the DAO throws.
			if (reminder.getMessageType() == 4 || reminder.getMessageType() == 3) {
				JSONObject jsonObject = JsonUtils
						.coverModelToJSONObject(reminder);
				String result = getRequest(jsonObject);
				if (!result.equalsIgnoreCase("false")) {
					dao.updateReminder(reminder);
					return true;
				}
			} else {
				dao.updateReminder(reminder);
				return true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	

}
