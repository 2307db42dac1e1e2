package com.pelrivio.frmwrk.cocos2d.items.buttons;

import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.CoinButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.MVButton;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 *<p>
 * This class is used to handle buttons easily.
 * </p>
 */
public class ButtonFactory
{
	private static MyButton create(String imagePath)
	{
		return new MyButton(imagePath);
	}

	/**
	 * This create function initWithString a button
	 * 
	 * @param imagePath
	 * @param size
	 * @return MyButton
	 */
	public static MyButton create(String imagePath, CGSize size)
	{
		// Here size is a scale factor, not pixel dimensions. (1, 1) keeps the image's own size.
		MyButton but = create(imagePath);
		but.setInitialScale(size);
		but.setRect();
		return but;
	}

	/**
	 * 
	 * This create function initWithString a button, then apply a transformation
	 * to the newly created button, so that the button's size after
	 * transformation equal to the size applied(firt value) on the input
	 * parameter size. Since you cant anticipate the image size of a particular
	 * button, the size applied acts as a resolution independent value
	 * 
	 * 
	 * 
	 * @param imagePath
	 * @param size
	 * @return MyButton
	 */
	public static MyButton createWithSize(String imagePath, CGSize size)
	{
		MyButton but = create(imagePath);

		// Turns target dimensions into scale factors. For a 400x50 image and a wanted size of
		// 200x100, the scale is (0.5, 2).
		but.setInitialScale(CGSize.make(size.width / but.getContentSize().width, // scaleX = expectedWidth / currentWidth
				size.height / but.getContentSize().height)); // scaleY = expectedHeight / currentHeight
		// The touch rect is computed from the current scale and position, so it must be set after
		// scaling.
		but.setRect();

		return but;
	}

	/**
	 * Create a button and apply a transformation with the give scale and set
	 * its action type to "butActionType"
	 * 
	 * @param butActionType
	 * @param imagePath
	 * @param size
	 * @return MyButton
	 */
	public static MyButton create(String imagePath, CGSize size,
			ButtonType butType, ButtonActionType butActionType)
	{
		// Here size means target dimensions, unlike create(String, CGSize), where it is a scale
		// factor.
		MyButton but = createWithSize(imagePath, size);
		but.setButActionType(butActionType);
		but.setButtonType(butType);

		return but;
	}

	/**
	 * Create a MVButton this function is used when you want your button to move
	 * simultaniousely
	 * 
	 * @param imagePath
	 * @param size
	 * @param butType
	 * @param butActionType
	 * @return
	 */
	public static MVButton createMV(String imagePath, CGSize size,
			ButtonType butType, ButtonActionType butActionType)
	{
		MVButton but = new MVButton(imagePath, size);
		// The rect is set after construction, so it reflects whatever scale and position the
		// MVButton constructor applied.
		but.setRect();
		but.setButActionType(butActionType);
		but.setButtonType(butType);

		return but;
	}

	public static MyButton createWithFloat(String imagePath, float size,
			ButtonType butType, ButtonActionType butActionType)
	{
		// A single float becomes a uniform scale: 0.5 halves both width and height.
		MyButton but = create(imagePath, CGSize.make(size, size));
		but.setButActionType(butActionType);
		but.setButtonType(butType);
		return but;
	}

	/**
	 * Create a customized Button, this function initWithString a button first
	 * with the given scale, then place the button on the given position
	 * 
	 * @param imagePath
	 * @param size
	 * @param position
	 * @return MyButton
	 */
	public static MyButton create(String imagePath, CGSize size,
			CGPoint position)
	{
		MyButton but = create(imagePath, size);
		// setPosition also recomputes the touch rect, so the rect ends up centred on the new
		// position.
		but.setPosition(position);

		return but;
	}

	/**
	 * Creates a default button with specified parameter
	 *
	 * @param size
	 * @param butType
	 * @param butActionType
	 * @return MyButton
	 */
	public static MyButton create(CGSize size, ButtonType butType, ButtonActionType butActionType)
	{
		// With the default background, size still means target dimensions, as in createWithSize.
		return create(AssetPath.BUT_BG_PATH, size, butType, butActionType);
	}

	/**
	 * Creates a default button with given size
	 * 
	 * @param size
	 * @param butType
	 * @return MyButton
	 */
	public static MyButton create(CGSize size, ButtonType butType)
	{
		return create(AssetPath.BUT_BG_PATH, size, butType, ButtonActionType.BUBBLE);
	}

	/**
	 * The same function as create(CGSize, ButtonType, ButtonActionType) but
	 * create a CoinButton instead of MyButton
	 * 
	 * @param size
	 * @param butType ,
	 *            butActionType
	 * @return CoinButton
	 */
	public static CoinButton createCoinBut(CGSize size, ButtonType butType, ButtonActionType butActionType)
	{
		CoinButton cb = CoinButton.initWithSize(size);
		cb.setButActionType(butActionType);
		cb.setButtonType(butType);
		return cb;
	}

	public static MyButton createButtonWithSize(String imagePath, CGSize size)
	{
		MyButton b = create(imagePath);
		// setRect is not called here, so getTouchableRect stays null until setPosition or setRect
		// runs. The overload with a position gets its rect through setPosition.
		b.setInitialScale(CGSize.make(size.width / b.getContentSize().width,
				size.height / b.getContentSize().height));
		return b;
	}

	public static MyButton createButtonWithSize(String imagePath, CGSize size,
			CGPoint rPos)
	{
		MyButton b = createButtonWithSize(imagePath, size);
		b.setPosition(rPos);
		return b;
	}

	public static MyButton createButtonWithSize(String imagePath, CGSize size,
			CGPoint rPos, ButtonType type)
	{
		MyButton b = createButtonWithSize(imagePath, size, rPos);
		b.setButtonType(type);
		return b;
	}
}
