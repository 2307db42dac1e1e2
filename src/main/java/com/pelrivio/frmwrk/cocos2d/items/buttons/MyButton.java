/*
 * A sprite that acts as a touchable menu button. It keeps an initial scale, a touched scale set to
 * 75% of it, and a touch rectangle that is rebuilt each time the button is positioned. It can hold
 * an icon and a bitmap-font label as children, both sized from the button's scaled size.
 * Animations come lazily from ButtonAnimFactory and are driven by touch, release and enable
 * changes. Add the icon before the text, since createTxt reads iconOfbutton, and call
 * setInitialScale before any text method, since text sizing reads initialScale_.
 */
package com.pelrivio.frmwrk.cocos2d.items.buttons;

import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.animations.AbsButtonAnimation;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.animations.ButtonAnimFactory;
import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerItem;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;
import com.pelrivio.frmwrk.common.screen.Screen;
import com.pelrivio.frmwrk.common.utility.TextureUtil;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class MyButton extends CCSprite implements IMenuLayerItem, ITouchable
{

	/**
	 * Holds a reference to the same CGSize object as initialScale_ after setInitialScale, so a
	 * change to one shows in the other.
	 */
	public CGSize scaleActionScale_;
	private CCBitmapFontAtlas txtOfbutton;
	/**
	 * Leaves initialScale_ and touchableRect unset; the factory callers follow with
	 * setInitialScale and setRect.
	 */
	protected MyButton(String imagePath)
	{
		super(imagePath);
	}

	public MyButton(String imagePath, CGSize size)
	{
		super(imagePath);
		setInitialScale(size);
		setScale(size);
	}

	/**
	 * Treats size as a target size and derives the scale from the content size, e.g. a 100x50
	 * target on a 200x100 image gives scale 0.5 by 0.5.
	 */
	public MyButton(String imagePath, CGSize size, boolean relSize)
	{
		super(imagePath);
		
		CGSize tempSize = CGSize.make(size.width / getContentSize().width,
				size.height / getContentSize().height);

		setInitialScale(tempSize);
		setScale(tempSize);
	}

	public void setScale(CGSize size)
	{
		setScaleX(size.width);
		setScaleY(size.height);
	}

	/**
	 * Rebuilds the touch rect so the hit area follows the node; it uses the current scale, so set
	 * the scale before positioning.
	 */
	@Override
	public void setPosition(CGPoint pos)
	{
		super.setPosition(pos);
		setRect();
	}

	@Override
	/*
	 * Sets the position (x,y) of the node in OpenGL coordinates.
	 */
	public void setPosition(float x, float y)
	{
		super.setPosition(x, y);
		setRect();
	}

	public CGSize getInitialScaledSize()
	{
		return initialScaledSize;
	}

	/**
	 * Computed only inside setInitialScale, so a later plain setScale does not update it.
	 */
	private void setInitialScaledSize()
	{
		initialScaledSize.set(initialScale_.width * getContentSize().width,
				initialScale_.height * getContentSize().height);
	}

	private CGSize initialScaledSize = CGSize.zero();

	public CGSize initialScale_;
	public boolean isItTouched_;
	public void setInitialScale(CGSize scale)
	{
		initialScale_ = CGSize.make(scale.width, scale.height);
		// The touched scale is 75% of the initial scale, e.g. 0.8 becomes 0.6.
		touchedScale_ = CGSize.make(scale.width * 0.75f, scale.height * 0.75f);
		scaleActionScale_ = initialScale_;
		setScale(initialScale_);
		setInitialScaledSize();
	}

	/**
	 * 
	 * sets to normal rect
	 */
	public void setRect()
	{
		// The rect is centred on the position, which matches the sprite's centre anchor. For
		// example, 200x100 content at scale 0.5 placed at (300,200) gives the rect
		// (250,175,100,50).
		CGSize scaledSize = CGSize.make(getContentSize().width * getScaleX(),
				getContentSize().height * getScaleY());

		touchableRect = CGRect.make(getPosition().x - scaledSize.width / 2,
				getPosition().y - scaledSize.height / 2, scaledSize.width,
				scaledSize.height);
	}

	public void setRect(CGRect rect)
	{
		this.touchableRect = rect;
	}

	protected CGRect touchableRect;

	@Override
	public CGRect getTouchableRect()
	{
		return touchableRect;
	}

	public CGSize getInitialScale()
	{
		return initialScale_;
	}

	/**
	 * Returns a new CGSize on each call, while getInitialScaledSize returns the one shared
	 * instance.
	 */
	public CGSize getScaledSizeWithInitialScale()
	{
		CGSize size = CGSize.zero();
		size.width = initialScale_.width * getContentSize().width;
		size.height = initialScale_.height * getContentSize().height;
		return size;
	}

	private ButtonType butType;

	public void setButtonType(ButtonType butType)
	{
		this.butType = butType;
	}

	public ButtonType getButtonType()
	{
		return butType;
	}

	private ButtonActionType butActionType;
	public ButtonActionType ButtonActionType()
	{
		return butActionType;
	}

	public void setButActionType(ButtonActionType butActionType)
	{
		this.butActionType = butActionType;
	}

	@Override
	public ButtonActionType getButActionType()
	{
		return butActionType;
	}

	public CGPoint touchStartLocation_;
	public CGPoint touchEndLocation_;
	public void SetTouchStartLocation(CGPoint startPt)
	{
		touchStartLocation_ = startPt;
	}
	CCSprite iconOfbutton;

	/**
	 * Stores isItSmall so that RecreateTxtOfButton can rebuild the label with the same flag.
	 */
	public void AddTextToButton(String txt, boolean isItSmall)
	{
		String stringForHeight = "1234";
		if (!isItSmall)
		{
			stringForHeight = "123456789";
		}
		issmalltxt = isItSmall;

		createTxt(txt, stringForHeight, true);
		addChild(txtOfbutton);
		SetTxtString(txt);
	}

	boolean issmalltxt;

	public MyButton AddTextToButton(String txt)
	{
		String stringForHeight = "0";
		return AddTextToButton(txt, stringForHeight);
	}
	public MyButton AddTextToButton(String txt,
			String stringForHeightOfCHar)
	{
		createTxt(txt, stringForHeightOfCHar, true);
		addChild(txtOfbutton);
		SetTxtString(txt);
		return this;
	}

	/**
	 * Centres the label and then pushes it right by any overlap with the icon. For example,
	 * content width 200 gives xPos 100; with a text width of 120 its left edge is 40, and an icon
	 * right edge of 60 shifts xPos to 120.
	 */
	public void AddTextToCenter(String txt,
			String stringForHeightOfCHar)
	{
		createTxt(txt, stringForHeightOfCHar, false);
		txtOfbutton.setAnchorPoint(0.5f, 0.5f);

		float xPos = getContentSize().width / 2;
		addChild(txtOfbutton);
		SetTxtString(txt);
		
		//setting text X position too
		if (iconOfbutton != null)
		{
			float xPosOfIconRight = iconOfbutton.getPosition().x
					+ iconOfbutton.getScaledSize().width / 2;
			float xPosOfTextLeft = xPos - txtOfbutton.getScaledSize().width / 2;
			
			// checking if text overlaps with icon
			if (xPosOfTextLeft < xPosOfIconRight)
			{
				float correction = xPosOfIconRight - xPosOfTextLeft;
				xPos += correction;
			}

		}
		
		txtOfbutton.setPosition(xPos, txtOfbutton.getPosition().y);
	}

	/**
	 * A height of 80 gives a margin of 8.
	 */
	float getMargin()
	{
		//we used height for margin
		return getScaledSize().height * 0.10f;
	}

	public void AddTextToLeft(String txt,
			String stringForHeightOfCHar, String strSmall)
	{
		createTxt(txt, stringForHeightOfCHar, false);

		addChild(txtOfbutton);
		SetTxtString(txt);
	}

	/**
	 * Creates the text label and places it after the icon, or after the
	 * margin when there is no icon.
	 * 
	 * @param txt
	 * @param stringForHeightOfCHar
	 * @param afterIcon
	 */
	private void createTxt(String txt,
			String stringForHeightOfCHar, boolean afterIcon)
	{
		float tempMargin = getMargin();
		txtOfbutton = BitmapFontsFactory.createText(txt);

		float xPos = 0;
		if (iconOfbutton != null)
		{
			if (afterIcon)
			{
				xPos = iconOfbutton.getPosition().x
						+ iconOfbutton.getScaledSize().width / 2 + 2
						* tempMargin;
			}
			else
			{
				xPos = 2 * tempMargin + iconOfbutton.getScaledSize().width
						+ tempMargin;
			}
		}
		else
		{
			xPos = tempMargin;
		}
		maxTxtWid = getScaledSizeWithInitialScale().width - getScaleX() * xPos
				- tempMargin;
		txtOfbutton.setAnchorPoint(0, 0.5f);
		float yPos = getContentSize().height / 2;

		// this is the position of text left (previous character of the first
		// one)
		txtOfbutton.setPosition(xPos, yPos);
	}

	float maxTxtHei;
	float maxTxtWid;

	/**
	 * A single line gets 80% of the initial-scaled height minus two margins, capped at
	 * textHeight_Med. More than one line gets the full height and twice the cap. For example,
	 * height 80 with margin 8 gives 64-16=48 before the cap.
	 */
	private void setMaxTextHei(float tempMargin)
	{
		maxTxtHei = getScaledSizeWithInitialScale().height * 0.80f;
		maxTxtHei -= tempMargin*2;
		maxTxtHei = Math.min(maxTxtHei, Screen.textHeight_Med);

		if (txtOfbutton.getQuantityOfLines() > 1)
		{
			maxTxtHei = getScaledSizeWithInitialScale().height * 1.0f;
			maxTxtHei -= tempMargin*2;
			maxTxtHei = Math.min(maxTxtHei, Screen.textHeight_Med * 2);
		}
	}

	/**
	 * Picks one factor that fits the height and falls back to the width limit if the label is too
	 * wide. For example, maxTxtHei 48 over a content height of 24 gives 2; a width of 200x2=400
	 * exceeds 284, so 284/200=1.42. The factor is divided by the button's initial scale because
	 * the parent's scale multiplies the child's.
	 */
	private void setTxtScale()
	{
		float tempMargin = getMargin();
		setMaxTextHei(tempMargin);
		float yScale = maxTxtHei / (txtOfbutton.getContentSize().height);
		if (txtOfbutton.getContentSize().width * yScale > maxTxtWid)
		{
			yScale = maxTxtWid / (txtOfbutton.getContentSize().width);
		}
		txtOfbutton.setScaleY(yScale / getInitialScale().height);
		txtOfbutton.setScaleX(yScale / getInitialScale().width);
	}

	public void SetTxtLeft()
	{
		float tempMargin = getScaledSize().height * 0.1f;
		float xPos = tempMargin;
		txtOfbutton.setPosition(xPos, txtOfbutton.getPosition().y);
	}

	/**
	 * Needs a label created by createTxt first, since the scaling reads the maxTxtWid that
	 * createTxt sets.
	 */
	public void SetTxtString(String txt)
	{
		txtOfbutton.setString(txt);
		setTxtScale();
	}
	public void setTxtVisible(boolean isVisible)
	{
		txtOfbutton.setVisible(isVisible);
	}
	/**
	 * Removes the old label first so that two labels do not stack.
	 */
	public void RecreateTxtOfButton(String txt,
			String stringForHeightOfCHar)
	{
		txtOfbutton.removeSelf();
		AddTextToButton(txt, issmalltxt);
	}
	public void setNewFontFileForString()
	{
	}
	public void setNewFontFileForString(String txt)
	{
		BitmapFontsFactory.setConfiguration(txtOfbutton);
		SetTxtString(txt);
	}
	/**
	 * The offset of half the icon plus one margin is divided by scaleX to turn it into the
	 * parent's unscaled content coordinates.
	 */
	public MyButton AddIconLeftToButton(String imagePath)
	{
		float tempMargin = getScaledSize().height * 0.1f;

		iconOfbutton = createIcon(imagePath, tempMargin);

		float xPos = (squareIconLength / 2 + tempMargin) / getScaleX();

		float yPos = getContentSize().height / 2;

		iconOfbutton.setPosition(xPos, yPos);
		addChild(iconOfbutton);
		return this;
	}
	
	/**
	 * Keeps the icon in a local variable, so iconOfbutton, text placement and SetIconOfbutTxture
	 * still refer only to the left icon.
	 */
	public MyButton createRightIconToButton(String imagePath)
	{
		float tempMargin = getScaledSize().height * 0.1f;

		CCSprite iconOfbutton = createIcon(imagePath, tempMargin);

		float xPos = getContentSize().width - (squareIconLength / 2 + tempMargin) / getScaleX();

		float yPos = getContentSize().height / 2;

		iconOfbutton.setPosition(xPos, yPos);
		
		addChild(iconOfbutton);
		return this;
	}
	
	/**
	 * The side length is the smaller of half the width and 80% of the height, each minus two
	 * margins, e.g. 300x80 with margin 8 gives min(134,48)=48. It is stored in squareIconLength
	 * for the caller's positioning.
	 */
	private CCSprite createIcon(String imagePath, float tempMargin)
	{
		CCSprite iconC = CCSprite.sprite(imagePath);
		float maxIcWid = getScaledSize().width * 0.50f;
		maxIcWid -= tempMargin*2;
		
		float maxIcHei = getScaledSize().height * 0.8f;
		maxIcHei -= tempMargin*2;
		squareIconLength = Math.min(maxIcWid, maxIcHei);

		float xScale = (squareIconLength / iconC.getContentSize().width) / getScaleX();
		float yScale = (squareIconLength / iconC.getContentSize().height) / getScaleY();
		iconC.setScaleX(xScale);
		iconC.setScaleY(yScale);
		return iconC;
	}

	public void SetIconOfbutTxture(CCTexture2D texture)
	{
		iconOfbutton.setTexture(texture);
	}

	private float squareIconLength;

	/**
	 * Stretches the icon to the full width and 80% of the height, each minus two margins, so its
	 * aspect ratio is not kept. Its centre sits one margin below the top edge.
	 */
	public void AddIconCenterToButton(String imagePath)
	{
		iconOfbutton = CCSprite.sprite(imagePath);

		float tempMargin = getScaledSize().height * 0.1f;

		float maxIcWid = getScaledSize().width * 1f;
		maxIcWid -= tempMargin*2;
		
		float maxIcHei = getScaledSize().height * 0.8f;
		maxIcHei -= tempMargin*2;
		
		float xScale = (maxIcWid / iconOfbutton.getContentSize().width) / getScaleX();
		float yScale = (maxIcHei / iconOfbutton.getContentSize().height) / getScaleY();
		
		iconOfbutton.setScaleX(xScale);
		iconOfbutton.setScaleY(yScale);
		// The child is placed in the button's unscaled content coordinates.
		float xPos = getScaledSize().width / 2 / getScaleX(); 
		float yPos = (getScaledSize().height * 1 - tempMargin) / getScaleY();
		iconOfbutton.setPosition(xPos, yPos);
		addChild(iconOfbutton);

	}

	/**
	 * CCCallFuncN finds bubbleScaleDirChanges by its name, so renaming that method breaks this
	 * callback.
	 */
	public CCCallFuncN getBubbleScynCallF()
	{
		return CCCallFuncN.action(this, "bubbleScaleDirChanges");
	}
	private boolean bubbleDirUP = true;

	public boolean isBubbleDirUP()
	{
		return bubbleDirUP;
	}

	public void setBubbleDirUP(boolean bubbleDirUP)
	{
		this.bubbleDirUP = bubbleDirUP;
	}

	public void bubbleScaleDirChanges(Object sender)
	{
		bubbleDirUP = !bubbleDirUP;
	}

	private AbsButtonAnimation anim;

	/**
	 * Creates the animation on first use; if the factory returns null, nothing runs.
	 */
	public void runButtonAction()
	{
		if (anim == null)
		{
			anim = ButtonAnimFactory.createAnimation(this);
		}
		if (anim == null)
		{
			return;
		}
		anim.runAnimation();
	}

	/**
	 * Replaces any existing animation and action type.
	 */
	public void createTouchOnlyAnim(ButtonActionType buttonActionType)
	{
		this.butActionType = buttonActionType;
		anim = ButtonAnimFactory.createAnimation(this);
		if (anim != null)
			anim.setIsTouchOnlyAnim(true);
	}

	public void runAnimationCB(Object sender)
	{
		runButtonAction();
	}
	public void restartAnimationCB(Object sender)
	{
		if (anim == null)
		{
			return;
		}
		anim.restartAnimation();
	}

	public void doButtonJob()
	{
		
	}
	
	/**
	 * A disabled button or one with no animation ignores the touch.
	 */
	public void runButtonTouchAction()
	{
		if(!isButtonEnable)
		{
			return;
		}
		
		if (anim != null)
		{
			anim.onButtonTouched();
			return;
		}
	}
	
	private boolean isButtonEnable = true;
	/*
	 * It would be better to use setVisible if you just want to hide button
	 */
	
	public void setButtonEnable(boolean isButtonEnable)
	{
		this.isButtonEnable = isButtonEnable;
		changeOpac(isButtonEnable?255:100);
		if(isButtonEnable)
		{
			runButtonAction();
		}
		else
		{
			setButtonDefault();
		}
	}

	
	private void setButtonDefault()
	{
		if (anim == null)
		{
			return;
		}
		anim.setInitState();
	}
	
	@Override
	public boolean isButtonEnable()
	{
		return isButtonEnable;
	}
	
	/**
	 * Also applies the opacity to the icon and label children so that they dim together.
	 */
	private void changeOpac(int opac)
	{
		setOpacity(opac);
		if(iconOfbutton != null)
		{
			iconOfbutton.setOpacity(opac);
		}
		if(txtOfbutton != null)
		{
			txtOfbutton.setOpacity(opac);
		}
	}
	
	@Override
	public void onClick(Object sender)
	{
		
	}

	@Override
	public void notifyTouchFinished()
	{
		setIsTouched(false);
		if (anim != null)
		{
			anim.onButtonReleased();
		}
	}

	/**
	 * Half the scaled size, because the position marks the button's centre.
	 */
	@Override
	public CGSize getPositionOffset()
	{
		//position is at center of object so size is half
		CGSize thisSize = getScaledSize();
		return CGSize.make(thisSize.width / 2, thisSize.height / 2);
	}

	public MyButton setButtonBG(String path)
	{
		setTexture(TextureUtil.MakeTexture(path));
		return this;
	}

	public CGSize touchedScale_;
	
	
	
	/**
	 * Marks the button as touched even when it is disabled; only the animation is skipped.
	 */
	@Override
	public void onTouched()
	{
		setIsTouched(true);
		runButtonTouchAction();
	}
	@Override
	public boolean isTouched()
	{
		return isItTouched_;
	}
	
	@Override
	public void setIsTouched(boolean touched)
	{
		isItTouched_ = touched;
	}
	
	private MyButton nextBut;
	public ITouchable getNextTouchable()
	{
		return nextBut;
	}

	/**
	 * The argument must be a MyButton, or the cast throws a ClassCastException.
	 */
	@Override
	public void setNextTouchable(ITouchable but)
	{
		this.nextBut = (MyButton) but;
	}

	/**
	 * Ignores the sprite argument and goes through the overridden setPosition, so the touch rect
	 * is updated.
	 */
	@Override
	public void setMenuPosition(CCSprite sprite, CGPoint position)
	{
		setPosition(position);
	}
	
	@Override
	public void onTouchRelease()
	{

		notifyTouchFinished();
	}

}
