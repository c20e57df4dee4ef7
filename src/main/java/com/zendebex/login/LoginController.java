/*
 * Session-scoped bean whose login action always returns the frames.faces outcome without examining
 * any input.
 */
package com.zendebex.login;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.stereotype.Service;

@Service
@ManagedBean("loginController")
@SessionScoped
public class LoginController {

	public String loginAction(){
		return "frames.faces";
	}
}
