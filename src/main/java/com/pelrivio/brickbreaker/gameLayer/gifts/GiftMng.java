/*
 * Builds the falling gift for a brick. createGiftForBrick reads the brick's gift type and asks
 * createGiftItem for the matching AbsGift subclass. It then places the gift at the brick, scales
 * it to the brick width, registers this manager as its listener and adds it to the game layer at
 * the gift z-order. createGiftItem maps each known type constant to one subclass factory and
 * passes the shared gameUtil to each. Unmatched types give null. The manager also keeps the icon
 * width from the last creation and a public sorted set of type values, which it only fills here.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts;

import com.pelrivio.brickbreaker.gameLayer.GameLayZOrders;
import com.pelrivio.brickbreaker.gameLayer.bricks.Brick;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.AbsPhyscsItemCollector;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.GiftCoin;
import com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.GiftPoint;
import com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.GiftQuestion;
import com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.GiftShield;
import com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toBalls.GiftGiantBall;
import com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toBalls.GiftHideBall;
import com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toBalls.GiftMoreBall;
import com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toBalls.GiftSpeedDown;
import com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toBalls.GiftSpeedUp;
import com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toBalls.GiftTinyBall;
import com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toBalls.GiftWreckBall;
import com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toCar.GiftGun;
import com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toCar.GiftLaser;
import com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toCar.GiftNarrowCar;
import com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toCar.GiftWideCar;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.AbsGift;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.GiftTypes;
import com.pelrivio.frmwrk.cocos2d.box2d.IPhysicsBody;

import java.util.TreeSet;

import org.cocos2d.config.ccMacros;

public class GiftMng extends AbsPhyscsItemCollector {
    private GameUtil gameUtil;
    /**
     * Filled once in the constructor with GIFT_QUESTION and three literal type values; as a
     * TreeSet it keeps them sorted and ignores duplicates. Other code reads it through the public
     * field.
     */
    public TreeSet<Integer> questionGiftExcludeTreeSet;
    /**
     * Set on every createGiftForBrick call to 1.3 times the current brick width, so a brick width
     * of 40 gives 52. It stays 0 until the first gift is created, whether or not that gift type is
     * known.
     */
    private float giftIconWid;

    public static GiftMng giftMng(GameUtil gameUtil) {
        return new GiftMng(gameUtil);
    }

    public GiftMng(GameUtil gameUtil) {
        super();

        this.gameUtil = gameUtil;
        // Runs in the constructor so the set exists before any caller can read
        // questionGiftExcludeTreeSet.
        initQuestionGiftTreeSet();


    }

    private void initQuestionGiftTreeSet() {

        questionGiftExcludeTreeSet = new TreeSet<Integer>();
        questionGiftExcludeTreeSet.add(GiftTypes.GIFT_QUESTION);
        questionGiftExcludeTreeSet.add(7);
        questionGiftExcludeTreeSet.add(17);
        questionGiftExcludeTreeSet.add(18);
    }

    public AbsGift createGiftForBrick(Brick brick) {

        // The brick width is read on each call, so a change in brick size shows in the next gift
        // and in giftIconWid.
        float brickWid = gameUtil.brks.getTheBrickWid();
        giftIconWid = 1.3F * brickWid;
        AbsGift gift = createGiftItem(brick.getGiftType());
        // Type 0 returns null without a log line, while any other unmatched type is logged first.
        // Callers must handle a null result, and nothing is added to the layer in either case.
        if (gift == null) {
            if (brick.getGiftType() != 0) {
                ccMacros.CCLOG("Giftmng", "unknown gift: " + brick.getGiftType());
            }
            return null;
        }

        gift.setPosition(brick.getPosition());

        // Sets the gift's drawn width to the brick width, not to giftIconWid. For example, a brick
        // 40 wide and a sprite 80 wide give a scale of 0.5.
        float giftScale = brickWid / gift.getContentSize().width;
        gift.setScale(giftScale);
        gift.setListener(this);


        // Until this call the gift is not part of the scene; the z-order constant decides what it
        // draws above or below.
        gameUtil.getGameLay().addChild(gift, GameLayZOrders.zGift);

        return gift;
    }

    public float getGiftIconWid() {
        return giftIconWid;
    }


    /**
     * A pure factory: it neither positions, scales nor adds the item to the layer. The three point
     * types share GiftPoint and pass the type on, so that class can choose its score.
     */
    public AbsGift createGiftItem(int type) {
        AbsGift item = null;

        switch (type) {
        /*-------------------------------------------*/


            case GiftTypes.GIFT_POINT1:
            case GiftTypes.GIFT_POINT2:
            case GiftTypes.GIFT_POINT3: {
                item = GiftPoint.giftPoint(gameUtil, type);
            }
            break;
        /*-------------------------------------------*/


            case GiftTypes.GIFT_WIDE_CAR: {
                item = GiftWideCar.giftWideCar(gameUtil);
            }
            break;
            case GiftTypes.GIFT_NARROW_CAR: {
                item = GiftNarrowCar.giftNarrowCar(gameUtil);
            }

            /*-------------------------------------------*/
            break;
            case GiftTypes.GIFT_SHIELD: {
                item = GiftShield.giftShield(gameUtil);
            }
            break;
            case GiftTypes.GIFT_COIN: {
                item = GiftCoin.giftCoin(gameUtil);
            }
            break;
        /*-------------------------------------------
         *				balls gifts
         ---------------------------------------------*/


            case GiftTypes.GIFT_WRECK_BALL: {
                item = GiftWreckBall.giftWreckBall(gameUtil);
            }
            break;
            case GiftTypes.GIFT_MORE_BALL: {
                item = GiftMoreBall.giftMoreBall(gameUtil);
            }
            break;
            case GiftTypes.GIFT_GUN: {
                item = GiftGun.giftGun(gameUtil);
            }
            break;
            case GiftTypes.GIFT_LASER: {
                item = GiftLaser.giftLaser(gameUtil);
            }
            break;
            case GiftTypes.GIFT_GIANT_BALL: {
                item = GiftGiantBall.giftGiantBall(gameUtil);
            }
            break;
            case GiftTypes.GIFT_TINY_BALL: {
                item = GiftTinyBall.giftTinyBall(gameUtil);
            }
            break;
            case GiftTypes.GIFT_HIDE_BALL: {
                item = GiftHideBall.giftHideBall(gameUtil);
            }
            break;
            case GiftTypes.GIFT_BALL_SPEED_UP: {
                item = GiftSpeedUp.giftSpeedUp(gameUtil);
            }
            break;
            case GiftTypes.GIFT_BALL_SPEED_DOWN: {
                item = GiftSpeedDown.giftSpeedDown(gameUtil);
            }
            break;
        /*--------------------------------------------------*/
            case GiftTypes.GIFT_QUESTION: {
                item = GiftQuestion.giftQuestion(gameUtil);
            }
            break;

            // Returns null for any type without a case, the same result the caller gets for an
            // unknown brick gift.
            default:
                return null;
        }

        return item;
    }

    /**
     * The removal callback does nothing, so this manager does no cleanup of its own when a gift
     * body is removed.
     */
    @Override
    public void willRemoved(IPhysicsBody itemBody) {

    }



}
