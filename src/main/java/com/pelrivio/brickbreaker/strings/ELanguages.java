/*
 * Lists the selectable languages in display order. Each constant carries a name written in that
 * language and an init() that constructs the matching strings object. The constant's own name,
 * such as "de", is what getValue returns, what MyStrings uses as the map key, and what it stores
 * in config. The order of the constants is the order of MyStrings.listLang.
 */
package com.pelrivio.brickbreaker.strings;

import com.pelrivio.brickbreaker.strings.languages.CHN;
import com.pelrivio.brickbreaker.strings.languages.DEN;
import com.pelrivio.brickbreaker.strings.languages.DEU;
import com.pelrivio.brickbreaker.strings.languages.DUT;
import com.pelrivio.brickbreaker.strings.languages.EN;
import com.pelrivio.brickbreaker.strings.languages.FIN;
import com.pelrivio.brickbreaker.strings.languages.FR;
import com.pelrivio.brickbreaker.strings.languages.ITA;
import com.pelrivio.brickbreaker.strings.languages.JAP;
import com.pelrivio.brickbreaker.strings.languages.KOR;
import com.pelrivio.brickbreaker.strings.languages.NOR;
import com.pelrivio.brickbreaker.strings.languages.POR;
import com.pelrivio.brickbreaker.strings.languages.RU;
import com.pelrivio.brickbreaker.strings.languages.SPA;
import com.pelrivio.brickbreaker.strings.languages.SVE;

public enum ELanguages {

	en("English") {
		
		@Override
		public void init() {
			new EN();
		}
	},
	es("Español") {
		
		@Override
		public void init() {
			new SPA();
		}
	},
	fr("Français") {
		
		@Override
		public void init() {
			new FR();
		}
	},
	de("Deutsch") {
		
		@Override
		public void init() {
			new DEU();
		}
	},
	it("Italiano") {
		
		@Override
		public void init() {
			new ITA();
		}
	},
	pt("Português") {
		
		@Override
		public void init() {
			new POR();
		}
	},
	sv("Svenska") {
		
		@Override
		public void init() {
			new SVE();
		}
	},
	nb("Norsk") {
		
		@Override
		public void init() {
			new NOR();
		}
	},
	fi("Suomalainen") {
		
		@Override
		public void init() {
			new FIN();
		}
	},
	da("Dansk") {
		
		@Override
		public void init() {
			new DEN();
		}
	},
	nl("Nederlands") {
		
		@Override
		public void init() {
			new DUT();
		}
	}, 
	ja("日本語") {		
		@Override
		public void init() {
			new JAP();
		}
	}, 
	ko("한국어") {
		@Override
		public void init() {
			new KOR();
		}
	}, 
	ru("P\u0443\u0441\u0441\u043a\u0438\u0439") {
		@Override
		public void init() {
			new RU();
		}
	},
	zh("中文") {		
		@Override
		public void init() {
			new CHN();
		}
	};
	/**
	 * Mutable through setName, and since each constant exists once, a change is seen everywhere
	 * that constant is used.
	 */
	private String name;
	ELanguages(String name) {
		this.name = name;
		}
	/**
	 * The enum's default toString, that is, the constant name; for example, fr.getValue() is "fr".
	 */
	public String getValue() {
    	return this.toString();
	}
	public String getName() {
		return name;
	}
	/**
	 * Each constant constructs its strings object and keeps no reference to it.
	 */
	public abstract void init();
	public void setName(String name) {
		this.name = name;
	}

}
