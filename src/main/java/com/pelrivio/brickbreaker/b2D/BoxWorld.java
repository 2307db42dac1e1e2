package com.pelrivio.brickbreaker.b2D;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.jbox2d.callbacks.ContactListener;
import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.collision.shapes.EdgeShape;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.collision.shapes.Shape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.Fixture;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.World;
import org.jbox2d.dynamics.joints.Joint;
import org.jbox2d.dynamics.joints.MouseJoint;
import org.jbox2d.dynamics.joints.MouseJointDef;
import org.jbox2d.dynamics.joints.PrismaticJointDef;

/**
 * Wraps a JBox2D World; every pixel value passed in is divided by PTM_RATIO to get meters, so
 * PTM_RATIO must not be zero.
 */
public class BoxWorld {
	// Box2D attr
	public World world_;
	public float PTM_RATIO;
	protected Vec2 gravity_;
	protected ContactListener cl_;

	public static BoxWorld BWorld(Vec2 gravity, boolean doSleep,
			float ptmRation_) {
		return new BoxWorld(gravity, doSleep, ptmRation_);
	}

	public BoxWorld(Vec2 gravity, boolean doSleep, float ptmRation_) {
		// Create world
		world_ = new World(gravity);
		world_.setSleepingAllowed(doSleep);
		gravity_ = gravity;
		PTM_RATIO = ptmRation_;
	}

	/**
	 * Sets the ContactListener for the world.
	 * 
	 * @param cl
	 *            The ContactListener to be set.
	 */
	public void setContactListener(ContactListener cl) {

		world_.setContactListener(cl);
		cl_ = cl;
	}

	/**
	 * Returns the ContactListener for this world.
	 * 
	 * @return The ContactListener.
	 */
	public ContactListener getContactListener() {
		return cl_;
	}

	/**
	 * Create an EdgeShape
	 * 
	 * @param edgeBody
	 *            The dummy Edge Body.
	 * @param userdata
	 * @param verts1
	 * @param verts2
	 * @param categoryBits
	 * @param friction
	 * @param restitution
	 */
	public Fixture createEdgeShapeAndFixture(Body edgeBody, CCSprite userdata,
			Vec2 verts1, Vec2 verts2, int categoryBits, float friction,
			float restitution) {

		final EdgeShape edgeShape = new EdgeShape();

		final FixtureDef myFixtureDef = new FixtureDef();
		myFixtureDef.userData = userdata;
		myFixtureDef.shape = edgeShape;
		myFixtureDef.friction = friction;
		myFixtureDef.restitution = restitution;

		// Category bits are written onto the created fixture's filter, not the FixtureDef; the
		// mask keeps its default.
		edgeShape.set(verts1, verts2);
		Fixture fixture = edgeBody.createFixture(myFixtureDef);
		fixture.m_filter.categoryBits = categoryBits;
		return fixture;
	}

	public Body createBody(CCSprite sprite, BodyType bodyType, float x, float y,
			boolean isBullet) {
		// Define the body.
		BodyDef bodyDef_ = new BodyDef();

		// Pixels to meters: at a ratio of 32, (64, 32) becomes (2, 1).
		bodyDef_.position.set(x / PTM_RATIO, y / PTM_RATIO);
		bodyDef_.type = bodyType;
		bodyDef_.userData = sprite;
		bodyDef_.bullet = isBullet;

		return world_.createBody(bodyDef_);
	}

	/**
	 * Create a Body
	 * 
	 * @param self
	 *            The node set to the userData field in the BodyDef
	 * @param bodyType
	 *            The type of the body.
	 * @param isBullet
	 *            Whether this body should be treated as a bullet for CCD.
	 * @return The newly created body.
	 */
	public Body createBody(CCNode self, BodyType bodyType, boolean isBullet) {
		// Define the body.
		BodyDef bodyDef_ = new BodyDef();

		// This overload sets no position, so the body starts at the BodyDef default position.
		bodyDef_.type = bodyType;
		bodyDef_.userData = self;
		bodyDef_.bullet = isBullet;
		return world_.createBody(bodyDef_);
	}

	/**
	 * Sets the given shape to be a box of the given size.
	 * 
	 * @param shape
	 *            The shape to set.
	 * @param size
	 *            The size (width, height) of the box in pixels.
	 */
	public PolygonShape setPolygonShapeBox(PolygonShape shape, CGSize size) {
		// setAsBox takes half extents, so the size is halved: 64 x 32 px at a ratio of 32 gives 1
		// x 0.5.
		shape.setAsBox(size.width / 2 / PTM_RATIO, size.height / 2 / PTM_RATIO);
		return shape;
	}

	/**
	 * Sets the given shape to be a box of the given size.
	 * 
	 * @param shape
	 *            The shape to set.
	 * @param size
	 *            The size (width, height) of the box in pixels.
	 * @param position
	 *            The position of the shape in local coordinates relative to the
	 *            body's center.
	 * @param angle
	 *            The angle in degrees of the body shape.
	 */
	public PolygonShape setPolygonShapeBox(PolygonShape shape, CGSize size,
			CGPoint position, float angle) {
		// Degrees are negated before conversion because cocos2d rotates clockwise and Box2D
		// counterclockwise; 90 becomes -PI/2.
		float radiansAngle = (float) Math.toRadians(angle * -1);
		shape.setAsBox(size.width / 2 / PTM_RATIO, size.height / 2 / PTM_RATIO,
				new Vec2(position.x / PTM_RATIO, position.y / PTM_RATIO),
				radiansAngle);
		return shape;
	}

	/**
	 * Create a polygon(box) shape
	 * 
	 * @param width
	 *            The half-width of the box in coordinates.(in pixels)
	 * @param height
	 *            The half-height of the box in coordinates.(in pixels)
	 * @param position
	 *            The position of the shape in local coordinates relative to the
	 *            body's center.
	 * @param angle
	 *            The angle in radians of the body shape.
	 */
	public PolygonShape createPolygonShape(float width, float height,
			CGPoint position, float angle) {

		PolygonShape shape = new PolygonShape();
		// Unlike setPolygonShapeBox, the size is not halved and the angle is used as radians
		// without negation.
		shape.setAsBox(width / PTM_RATIO, height / PTM_RATIO, new Vec2(
				position.x / PTM_RATIO, position.y / PTM_RATIO), angle);
		return shape;
	}

	/**
	 * Create a circle shape of the given radius.
	 * 
	 * @param radius
	 *            The radius in pixels of the circle shape.
	 * @param position
	 *            The position of the shape in local coordinates relative to the
	 *            body's center.
	 */
	public CircleShape createCircleShape(float radius, CGPoint position) {
		CircleShape shape = new CircleShape();
		shape.setRadius(radius / PTM_RATIO);
		Vec2 location = new Vec2(position.x / PTM_RATIO, position.y / PTM_RATIO);
		// m_p is the circle's centre offset from the body origin, also in meters.
		shape.m_p.set(location);
		return shape;
	}

	/**
	 * Change a circle shape's radius.
	 * 
	 * @param shape
	 *            The circle shape.
	 * @param radius
	 *            The new radius in pixels.
	 */
	public CircleShape setCircleShapeRadius(CircleShape shape, float radius) {
		shape.setRadius(radius / PTM_RATIO);
		return shape;
	}

	/**
	 * Attach a shape to an existing body and thus creating a fixture and add it
	 * to the shape.
	 * 
	 * @param body
	 *            The body the shape will be attached to
	 * @param shape
	 *            The shape that will be attached.
	 * @param sprite
	 *            The sprite set to the userData field in the FixtureDef.
	 * @param density
	 *            The density of the fixture.
	 * @param friction
	 *            The friction value of the fixture.
	 * @param restitution
	 *            The restitution value of the fixture.
	 * @return The newly created fixture.
	 */
	public Fixture createFixture(Body body, Shape shape, CCNode sprite,
			float density, float friction, float restitution) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = shape;
		fixtureDef.density = density;
		fixtureDef.friction = friction;
		fixtureDef.restitution = restitution;
		fixtureDef.userData = sprite;

		return body.createFixture(fixtureDef);
	}

	public Joint createPrismaticJoint(Body BodyA, Body BodyB,
			Vec2 m_localAnchorA, Vec2 WorldAxis) {
		PrismaticJointDef jd = new PrismaticJointDef();
		// collideConnected is true, so the two joined bodies still collide with each other.
		jd.collideConnected = true;
		jd.initialize(BodyA, BodyB, m_localAnchorA, WorldAxis);
		return world_.createJoint(jd);
	}

	public MouseJoint createMouseJoint(Body BodyA, Body BodyB, Vec2 touchPointm) {
		MouseJointDef def = new MouseJointDef();
		def.bodyA = BodyA;
		def.bodyB = BodyB;
		def.collideConnected = true;
		// The force limit scales with mass so heavy and light bodies are dragged alike; a body
		// with zero mass gets a limit of zero.
		def.maxForce = 1000000f * BodyB.getMass();
		def.dampingRatio = 0.5f;
		def.target.set(touchPointm);
		MouseJoint joint_ = (MouseJoint) world_.createJoint(def);
		BodyB.setAwake(true);
		return joint_;
	}

	public void RemoveBody(Body body) {
		world_.destroyBody(body);
	}

	public void RemoveFixture(Body body, Fixture fixture) {
		// A null body or fixture makes this a no-op.
		if (body != null && fixture != null)
			body.destroyFixture(fixture);

	}

	/**
	 * Returns the impulse mass * velocity change; mass 2, desired (3, 0), current (1, 0) gives (4,
	 * 0).
	 */
	public static Vec2 getImpulseFromDesiredVelocity(Body b,
			Vec2 desiredVelocity, Vec2 currentVelocity) {
		float velChangeX = desiredVelocity.x - currentVelocity.x;
		float velChangeY = desiredVelocity.y - currentVelocity.y;

		float forceX = b.getMass() * velChangeX;
		float forceY = b.getMass() * velChangeY;
		return new Vec2(forceX, forceY);
	}

	/**
	 * desiredVelocity is changed in place: each component takes the sign of the current one. Speed
	 * is only ever raised, never lowered.
	 */
	public static void ApplyBodySpeed(Body b, Vec2 desiredVelocity) {
		Vec2 currentVelocity = b.getLinearVelocity();

		if (currentVelocity.x < 0) {
			desiredVelocity.x = Math.abs(desiredVelocity.x) * -1;
		}
		if (currentVelocity.y < 0) {
			desiredVelocity.y = Math.abs(desiredVelocity.y) * -1;
		}

		// Only magnitudes are compared; the direction always comes from the current velocity, and
		// a zero velocity gives angle 0, along +x.
		if (desiredVelocity.length() > currentVelocity.length()) {
			// keep the current direction, raise the speed to the desired one
			float angle = (float) Math.atan2(currentVelocity.y,
					currentVelocity.x);
			float x2 = (float) (desiredVelocity.length() * Math.cos(angle));
			float y2 = (float) (desiredVelocity.length() * Math.sin(angle));
			b.setLinearVelocity(new Vec2(x2, y2));
		}

	}

	/**
	 * Returns the rescaled vector without applying it; a zero velocity yields (speed, 0).
	 */
	public static Vec2 ScaleSpeed(Body b, float speed) {

		Vec2 currentVelocity = b.getLinearVelocity();
		float angle = (float) Math.atan2(currentVelocity.y, currentVelocity.x);
		float x2 = (float) (speed * Math.cos(angle));
		float y2 = (float) (speed * Math.sin(angle));
		return new Vec2(x2, y2);

	}
}
